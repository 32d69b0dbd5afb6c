/*
 * Runs the album map through ShareViewModel.filterNonGifMedia on the calling dispatcher, then
 * switches to the main thread to give the result to the PickerFragment's pickerAdapter.
 */
package app.picker

import app.media.Media
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import com.melvalio.gallery.ui.fragment.picker.PickerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPhotosLambda(
    val fragment: PickerFragment,
    val mediaMap: Map<String, List<Media>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val vm = fragment.shareViewModel
        val filtered = ShareViewModel.filterNonGifMedia(mediaMap)
        withContext(Dispatchers.Main) {
            fragment.pickerAdapter.setItems(filtered)
        }
    }
}
