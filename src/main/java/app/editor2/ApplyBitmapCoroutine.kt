package app.editor2

import android.graphics.Bitmap
import app.binding2.EditorLayoutBinding
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Applies the new background: the editor view is captured with its stickers (the cut-out photo
 * over the chosen background), and the capture becomes the image, with the stickers cleared
 * (EditorBitmapResetTask). The completion argument is not used; the caller launches it.
 */
class ApplyBitmapCoroutine(
    private val fragment: EditorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val captured = arrayOfNulls<Bitmap>(1)
        val requested = withContext(Dispatchers.Main) {
            val view = (fragment.binding as EditorLayoutBinding?)?.photoEditorView
            view?.captureBitmap(BitmapHolderCallback(captured, 5), true)
            view != null
        }
        // Wait for the capture callback to fill slot 0.
        while (requested && captured[0] == null) {
            delay(100L)
        }
        withContext(Dispatchers.Main) {
            EditorBitmapResetTask(fragment, captured, null).invokeSuspend(Unit)
        }
    }
}
