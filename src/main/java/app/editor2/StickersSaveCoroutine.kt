/*
 * Runs a start step on the main dispatcher and then asks the fragment's brushController to export
 * a bitmap into a one-slot array through BitmapHolderCallback. It polls that slot every 100 ms
 * until it is filled. The result goes either to the caller's callback or to a main-thread step
 * that receives the array itself.
 */
package app.editor2

import android.graphics.Bitmap
import app.coroutines.BitmapLoader
import app.binding2.EditorLayoutBinding
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun runStickersSave(
    editor: EditorFragment,
    callback: ((Bitmap) -> Unit)?,
) {
    withContext(Dispatchers.Main, StickerSaveCoroutineStart(editor))

    val outputHolder = arrayOfNulls<Bitmap>(1)

    try {
        if (outputHolder[0] == null) {
            editor.brushController?.exportBitmap(BitmapHolderCallback(outputHolder, 3), true)
            // Poll until the export callback has filled the holder
            while (outputHolder[0] == null) {
                try {
                    delay(100L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    } catch (e: Exception) {
        BitmapLoader.log("saveStickersOutput exception: $e")
    }

    // Without a binding, nothing is delivered.
    val binding = editor.binding as EditorLayoutBinding? ?: return
    if (callback != null) {
        // An empty holder, as after a logged export failure, falls back to the view's current
        // bitmap.
        val resultBitmap = outputHolder[0] ?: binding.photoEditorView.currentBitmap
        callback(resultBitmap!!)
    } else {
        withContext(Dispatchers.Main, StickerSaveStep(binding, outputHolder))
    }
}
