/*
 * Waits 300 ms, then forces the soft keyboard open for the search fragment's text field.
 */
package app.listener

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.melvalio.gallery.ui.fragment.search.SearchFragment
import kotlinx.coroutines.delay

class DelayedKeyboardShow(private val fragment: SearchFragment) {
    suspend fun run() {
        delay(timeMillis = 300L)
        // If the binding is gone by then, such as when the view was destroyed during the delay,
        // nothing is toggled.
        fragment.binding?.edtSearch?.let {
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }
}
