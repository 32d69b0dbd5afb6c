/*
 * Hides the editor surface on the main thread. Then, if the transform view model has history, it
 * asks the model to export a bitmap into a one-slot array and polls every 100 ms until the slot is
 * filled. The array then goes to EditorBitmapRestoreTask on the main thread, and it is still null
 * if the export was skipped. Exceptions are logged and the restore still runs.
 */
package app.editor2

import android.graphics.Bitmap
import app.coroutines.BitmapLoader
import app.util4.AppUtils
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrushResultSaver(private val fragment: EditorFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Launched from Java with a completion it does not use. */
    constructor(fragment: EditorFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * The scope argument is ignored, so both entry points run the same steps.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            EditorSurfaceHideTask(fragment)()
        }

        // BitmapHolderCallback writes the bitmap into element 0, which the polling loop below
        // reads.
        val captured = arrayOfNulls<Bitmap>(1)

        try {
            val editor = fragment.transformViewModel
            // A null view model, a null history or an empty history skips the export, and the slot
            // stays null.
            if (editor?.history?.isNotEmpty() == true && captured[0] == null) {
                fragment.transformViewModel?.exportBitmap(
                    BitmapHolderCallback(captured, 1), true
                )
                // Poll until the export callback has delivered the bitmap
                while (captured[0] == null) {
                    try {
                        AppUtils.delay(100)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            BitmapLoader.log("saveBrushResult exception: $e")
        }

        withContext(Dispatchers.Main) {
            EditorBitmapRestoreTask(fragment, captured)()
        }
    }
}
