package settings

import android.view.View
import com.melvalio.gallery.ui.fragment.pdf.PDFFragment

/**
 * A toolbar's navigation (back) button, chosen by kind: 10 leaves the PDF library.
 */
class NavigationClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            10 -> (target as PDFFragment).navigateUp()
        }
    }
}
