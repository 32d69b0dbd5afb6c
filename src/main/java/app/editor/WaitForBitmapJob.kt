/*
 * Hides the loading view, then blocks its thread until the photo editor delivers a captured bitmap
 * into a one-slot array. It then passes that bitmap to onBitmapCaptured on the main thread. The
 * class is itself a suspend function of CoroutineScope, so it can be passed straight to launch;
 * invoke only calls run.
 */
package app.editor

import android.graphics.Bitmap
import android.view.View
import app.editor2.BitmapHolderCallback
import com.melvalio.photoeditortest.activity.EditImageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WaitForBitmapJob(private val activity: EditImageActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Launch form: the continuation argument is unused, the launch supplies its own. */
    constructor(activity: EditImageActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        withContext(Dispatchers.Main) {
            activity.loadingView.setVisibility(View.GONE)
        }

        val holder = arrayOfNulls<Bitmap?>(1)
        holder[0] = null
        // Poll until the editor delivers its bitmap through the callback
        while (holder[0] == null) {
            // Thread.sleep blocks the thread instead of suspending. If photoEditor is null, no
            // capture is requested and the inner loop sleeps in 100 ms steps with no end. An
            // exception from captureBitmap is swallowed and the capture is requested again.
            try {
                activity.photoEditor?.captureBitmap(BitmapHolderCallback(holder, 6), false)
                while (holder[0] == null) {
                    try {
                        Thread.sleep(100)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            } catch (_: Exception) {
            }
        }

        withContext(Dispatchers.Main) {
            activity.onBitmapCaptured(holder[0])
        }
    }
}
