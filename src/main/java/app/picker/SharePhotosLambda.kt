/*
 * Runs the album map through ShareViewModel.filterNonGifMedia on the IO dispatcher chosen by
 * observeMedia, then switches to the main thread to fill the dialog's photoAdapter.
 */
package app.picker

import app.media.Media
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharePhotosLambda(
    val fragment: PickerDialogFragment,
    val photos: Map<String, List<Media>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.viewModel
        val media = ShareViewModel.filterNonGifMedia(photos)
        withContext(Dispatchers.Main) {
            fragment.photoAdapter.setItems(media)
        }
    }
}
