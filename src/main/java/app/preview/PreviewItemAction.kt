/*
 * Handles parameterless actions on the item currently shown in the preview pager. The favourite
 * toggle takes one of two paths. Inside the favourites destination it can only unfavourite,
 * removing the item from the paged list and leaving when the list empties. Elsewhere it starts
 * background work on the view model and flips the flag in mediaList. Both paths end by persisting
 * mediaList, refreshing albums, regrouping by album and notifying the pager adapter. The bin
 * action only starts the confirmation flow built by PreviewDeleteCallback.
 */
package app.preview

import app.collage.RecoverFilesContinuation
import app.collage.RecoverItemContinuation
import app.common.GalleryUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import app.util4.AppUtils
import com.melvalio.gallery.databinding.FragmentPreviewBinding
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment
import kotlin.jvm.internal.Lambda

// Mode 0 toggles the favourite state of the current item; other modes ask to move it to the bin.
class PreviewItemAction(val fragment: PreviewFragment, val binding: FragmentPreviewBinding, val mode: Int) :
    Lambda<Unit>(0), () -> Unit {
    fun perform() {
        when (mode) {

            0 -> {
                val media = fragment.getCurrentMedia()
                if (media != null) {
                    if (fragment.hasFavoriteDestination) {
                        fragment.shareViewModel.deleteMedia(AppUtils.singletonListOf(media.path ?: ""))
                        // Removal uses the pager position, so selectedItems must stay
                        // index-aligned with the pages the adapter shows.
                        fragment.shareViewModel.selectedItems.removeAt(binding.pager.currentItem)
                        val viewModel =
                            fragment.shareViewModel
                        val n = viewModel.mediaList.indexOf(media)
                        // indexOf returns -1 when the item is not in mediaList, and the range
                        // check then skips every update.
                        if (n in viewModel.mediaList.indices) {
                            viewModel.mediaSelection.clear()
                            // Inside the favourites view the toggle can only clear the flag,
                            // matching the item just removed from the paged list.
                            viewModel.mediaList[n].favorite = false
                            viewModel.persistMedia(viewModel.mediaList)
                            viewModel.refreshAlbums()
                            viewModel.groupMediaByAlbum(
                                viewModel.mediaList
                            )
                        }
                        // Once the last favourite is removed there is nothing left to page, so the
                        // screen is closed.
                        if (fragment.shareViewModel.selectedItems.size == 0) {
                            fragment.navigateUp()
                        }
                    } else {
                        val model: ShareViewModel = fragment.shareViewModel
                        val isFav = media.favorite
                        val selectionList = model.mediaSelection
                        if (isFav) {
                            // The coroutine for a favourite item uses RecoverFilesContinuation and
                            // runs on Dispatchers.IO inside the view model's scope.
                            com.bumptech.glide.d_2.h0(
                                model.viewModelScope, Dispatchers.IO, 0,
                                RecoverFilesContinuation(model, media, null), 2
                            )
                            selectionList.clear()
                            val favList = model.mediaList.indexOf(media)
                            // The flag in mediaList is flipped only when the item is found; a
                            // missing item still gets persisted and regrouped.
                            if (favList != -1) {
                                model.mediaList[favList].favorite = false
                            }
                        } else {
                            com.bumptech.glide.d_2.h0(
                                model.viewModelScope, Dispatchers.IO, 0,
                                RecoverItemContinuation(model, media, null), 2
                            )
                            selectionList.clear()
                            val favList = model.mediaList.indexOf(media)
                            if (favList != -1) {
                                model.mediaList[favList].favorite = true
                            }
                        }
                        // Persisting and regrouping run after either branch, so the saved list and
                        // album groups reflect the new flag.
                        model.persistMedia(model.mediaList)
                        model.refreshAlbums()
                        model.groupMediaByAlbum(model.mediaList)
                        // In the album destination the pager shows selectedItems, so its copy of
                        // the flag is toggled as well; toggling assumes it was still in sync with
                        // the old value.
                        if (fragment.hasAlbumDestination) {
                            val selectedItems = model.selectedItems
                            val index = model.selectedItems.indexOf(media)
                            model.selectedItems[index].favorite =
                                !selectedItems[index].favorite
                        }
                    }
                    // A full refresh is needed so the current page redraws its favourite icon.
                    fragment.getAdapter().notifyDataSetChanged()
                }
            }

            else -> {
                val media2 = fragment.getCurrentMedia()

                // With no current item there is nothing to confirm, so no dialog is shown.
                if (media2 != null) {
                    GalleryUtils.runIfActivityAdded(
                        fragment,
                        PreviewDeleteCallback(
                            fragment, media2,
                            binding, 1
                        )
                    )
                }
            }
        }
    }

    override fun invoke() {
        perform()
    }
}
