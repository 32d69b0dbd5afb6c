package resultcallbacks

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.binding2.SearchBinding
import com.melvalio.gallery.ui.fragment.search.SearchFragment

/**
 * Answer of the voice search (kind 28): the first phrase the recogniser heard is put into the
 * search field, whose text watcher filters the grid.
 */
class ResultCallback(private val fragment: SearchFragment, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull() ?: return
        (fragment.binding as SearchBinding?)?.searchEdit?.setText(text)
    }
}
