/*
 * Waits three seconds in the calling coroutine, then hands the scope, bitmap and completion on to
 * SegmentationHelper.segment.
 */
package app.delayed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

class DelayedSaveJob(
    private val scope: CoroutineScope,
    private val bitmap: Bitmap,
    private val completion: (Any?, Any?) -> Any?,
) {
    suspend fun run() {
        kotlinx.coroutines.delay(3000L)
        SegmentationHelper.segment(scope, bitmap, completion)
    }
}
