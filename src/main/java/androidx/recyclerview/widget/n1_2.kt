// Stands for a RecyclerView.AdapterDataObserver picked by kind; kind 1 is the search grid's: it shows
// txtFileNoFound while the adapter has no rows.
package androidx.recyclerview.widget

import android.view.View
import app.binding2.SearchBinding
import com.melvalio.gallery.ui.fragment.search.SearchFragment

class n1_2(private val target: Any, private val kind: Int) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        if (kind == 1) {
            val fragment = target as SearchFragment
            val binding = fragment.binding as SearchBinding? ?: return
            val count = fragment.searchAdapter?.itemCount ?: 0
            binding.txtFileNoFound.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }
}
