/*
 * Runs a main-thread step first, then has brushController export a bitmap into a one-slot array
 * through BitmapHolderCallback, polling every 100 ms until it is filled. A final main-thread step
 * receives the array, which stays empty if the export threw.
 */
package app.editor2

import android.graphics.Bitmap
import app.coroutines.BitmapLoader
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun runTextSave(editor: EditorFragment) {
    withContext(Dispatchers.Main, MoveFilesContinuation(editor))

    val outputHolder = arrayOfNulls<Bitmap>(1)

    try {
        if (outputHolder[0] == null) {
            editor.brushController?.exportBitmap(BitmapHolderCallback(outputHolder, 4), false)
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
        BitmapLoader.log("saveTextOutput exception: $e")
    }

    withContext(Dispatchers.Main, MoveItemContinuation(editor, outputHolder))
}
