/*
 * Decodes the first shared item into the shared preview bitmap, then resets the progress views on
 * the main thread. An empty list throws from first(), and an item with no URI stores a null
 * preview.
 */
package app.editor2

import app.binding2.EditorLayoutBinding
import app.binding2.ToolbarViews
import app.media.Media
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loader.BitmapLoader

suspend fun loadShareImageJob(
    fragment: EditorFragment,
    uris: List<Media>,
    context: ToolbarViews,
    binding: EditorLayoutBinding,
) {
    fragment.shareViewModel.thumbnailCache.previewBitmap =
        context.root.context.let { c ->
            uris.first().uri?.let { uri ->
                BitmapLoader.decodeUri(c, uri)
            }
        }

    withContext(Dispatchers.Main) {
        resetProgressJob(context, binding, fragment)
    }
}
