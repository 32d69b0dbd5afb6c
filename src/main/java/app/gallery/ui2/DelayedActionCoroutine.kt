/*
 * Waits 500 ms, then runs ObserveSharedDataCoroutine for the fragment on the main dispatcher with
 * a null argument.
 */
package app.gallery.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun delayedActionCoroutine(fragment: PhotoListFragment) {
    delay(500L)
    withContext(Dispatchers.Main) {
        ObserveSharedDataCoroutine(fragment, null).invoke(this, null)
    }
}
