package editor

import android.graphics.BitmapFactory
import app.binding2.EditorLayoutBinding
import app.binding2.InteractionBinding
import app.editor2.setImageJob
import app.media.Media
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The background picked for the cut-out photo (DispatchLambda kind 8): the first picked image is
 * read and becomes the editor's image, under the cut-out sticker. Nothing changes when nothing
 * was picked or the image can't be read. The completion argument is not used; the caller launches
 * it.
 */
class SaveEditedImagesJob(
    private val fragment: EditorFragment,
    private val resultImages: List<*>,
    private val options: InteractionBinding?,
    private val layout: EditorLayoutBinding?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val path = (resultImages.firstOrNull() as Media?)?.path ?: return
        val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(path) } ?: return
        val binding = layout ?: fragment.binding as EditorLayoutBinding? ?: return
        withContext(Dispatchers.Main) {
            setImageJob(binding, bitmap)
        }
    }
}
