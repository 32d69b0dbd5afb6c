/*
 * Asks the editor's PhotoEditorView to capture its bitmap into a one-slot array. It then sleeps
 * the current thread in 100 ms steps until the callback fills the slot. After that it hands the
 * array to ResetImageCoroutine on the main thread, so the bitmap is non-null when that task runs.
 */
package app.editor2

import android.graphics.Bitmap
import app.binding2.EditorLayoutBinding
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewBitmapWaiter(private val fragment: EditorFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Launched from Java with a completion it does not use. */
    constructor(fragment: EditorFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val captured = arrayOfNulls<Bitmap>(1)

        // A null binding skips the capture request, while a binding of another type throws
        // ClassCastException.
        val binding = fragment.binding as EditorLayoutBinding?
        binding?.photoEditorView?.captureBitmap(BitmapHolderCallback(captured, 2))

        // Block until the editor view has delivered the bitmap
        while (captured[0] == null) {
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        withContext(Dispatchers.Main) {
            ResetImageCoroutine(fragment, captured)()
        }
    }
}
