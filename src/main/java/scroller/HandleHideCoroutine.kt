/*
 * Waits the scroller's handleVisibilityDuration, then calls RecyclerViewFastScroller.d with its
 * handleImageView and false.
 */
package scroller

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import kotlinx.coroutines.delay

class HandleHideCoroutine(private val scroller: RecyclerViewFastScroller) {
    suspend fun run() {
        delay(scroller.handleVisibilityDuration)
        RecyclerViewFastScroller.d(scroller.handleImageView, false)
    }
}
