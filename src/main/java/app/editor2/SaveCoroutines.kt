package app.editor2

import android.graphics.Bitmap
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sticker save as a coroutine block the tool clicks launch: stickers are drawn into the
 * photo; with a callback the result goes to it instead of back into the editor. The completion
 * argument is not used.
 */
class StickersSaveCoroutine(
    private val editor: EditorFragment,
    private val callback: ((Bitmap) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runStickersSave(editor, callback)
}

/**
 * The text save as a coroutine block the toolbar launches: the text stickers are drawn into the
 * photo. The completion argument is not used.
 */
class TextSaveCoroutine(
    private val editor: EditorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runTextSave(editor)
}
