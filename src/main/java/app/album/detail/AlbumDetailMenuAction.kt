/*
 * Turns album-detail menu and toolbar clicks into work on the whole album or on the selected
 * media, as a no-argument function object. Most modes read the adapter's selected items and pass
 * them, with a numeric kind, to AlbumActionCallback or PopupMenuAction. Others delegate to
 * AlbumDetailActionHandler behind an activity-added check. Mode 4 edits the view model's file list
 * directly. Mode 7 builds the overflow popup and wires one click action for each entry.
 */
package app.album.detail

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections

import app.util4.AppUtils
import extensions.runIfActivityAdded
import util.setOnClickAction

import app.binding2.MultiViewBinding
import app.binding2.BannerBinding
import app.common.GalleryUtils
import app.media.Media
import app.preview.txtConvertPDF
import app.preview.txtCopy
import app.preview.txtMove
import app.preview.txtProperty
import app.preview.txtRename
import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Mode 2 creates the adapter; every other mode runs a menu action
class AlbumDetailMenuAction(
    private val fragment: AlbumDetailFragment,
    private val mode: Int
) : () -> Any {
    /**
     * Only mode 2 returns a value, a new AlbumDetailAdapter. Every other mode runs its action and
     * returns Unit.
     */
    override fun invoke(): Any {
        if (mode == 2) return AlbumDetailAdapter(fragment)
        runAction()
        return Unit
    }

    private fun runAction() {
        // Stays null unless mode 7 shows the popup.
        var bottomSheetPopupWindow: PopupWindow? = null
        when (mode) {
            0 -> {
                // Sharing is skipped when the album has no files. Otherwise handler mode 0 shares
                // the whole file list.
                if (fragment.viewModel.fileList.isNotEmpty()) GalleryUtils.runIfActivityAdded(fragment,
                    AlbumDetailActionHandler(
                        fragment,
                        0
                    )
                )
            }

            1 -> {
                fragment.shareViewModel
                fragment.navigateTo(
                    ActionOnlyNavDirections(R.id.action_albumDetailFragment_to_selectionFragment2)
                )
            }

            3 -> {
                // Mode 3 runs even with an empty selection, unlike modes 4, 5 and 6.
                val selectedMedia = fragment.adapter.selectedItems as ArrayList<Media>
                fragment.runIfActivityAdded(
                    AlbumActionCallback(
                        fragment,
                        selectedMedia, 1
                    )
                )
            }

            4 -> {
                val selectedMedia = fragment.adapter.selectedItems as ArrayList<Media>
                if (selectedMedia.isNotEmpty()) {
                    val model = fragment.viewModel
                    // collectPaths runs on the IO dispatcher while the lines below update the list
                    // on the calling thread, so the two are not ordered relative to each other.
                    model.viewModelScope.launch(Dispatchers.IO) {
                        collectPaths(model, selectedMedia)
                    }
                    // sortedFiles is cleared before groupAndSort rebuilds the groups from
                    // fileList.
                    model.sortedFiles.clear()
                    for (file in selectedMedia) {
                        // Each selected item is found in fileList by indexOf and marked as a
                        // favourite there.
                        val index = model.fileList.indexOf(file)
                        model.fileList[index].favorite = true
                    }
                    model.groupAndSort(model.fileList)
                    fragment.postOnUiThread()
                    // Handler mode 4 has no branch of its own, so it binds the share view model to
                    // the activity.
                    GalleryUtils.runIfActivityAdded(fragment,
                        AlbumDetailActionHandler(
                            fragment,
                            4
                        )
                    )
                }
            }

            5 -> {
                val selectedMedia = fragment.adapter.selectedItems as ArrayList<Media>
                if (selectedMedia.isNotEmpty()) {
                    fragment.runIfActivityAdded(
                        AlbumActionCallback(
                            selectedMedia,
                            fragment,
                            2
                        )
                    )
                }
            }

            6 -> {
                val selectedMedia = fragment.adapter.selectedItems as ArrayList<Media>
                if (selectedMedia.isNotEmpty()) {
                    fragment.runIfActivityAdded(
                        AlbumActionCallback(
                            fragment,
                            selectedMedia,
                            4
                        )
                    )
                }
            }

            7 -> {
                val selectedMedia = fragment.adapter.selectedItems as ArrayList<Media>
                val menuBinding = MultiViewBinding.inflatePreviewMore(
                    LayoutInflater.from(
                        fragment.context
                    )
                )
                // Rename and properties only apply to a single item
                if (selectedMedia.size == 1) {
                    menuBinding.txtRename.visibility = View.VISIBLE
                    menuBinding.txtProperty.visibility = View.VISIBLE
                } else {
                    menuBinding.txtRename.visibility = View.GONE
                    menuBinding.txtProperty.visibility = View.GONE
                }

                // The popup is created before the click actions because each PopupMenuAction
                // receives the window value current when it is built. If the binding root is null,
                // they all receive null.
                fragment.binding?.root?.run {
                    bottomSheetPopupWindow = AppUtils.showPopupMenu(
                        this, menuBinding, fragment.activity?.findViewById<LinearLayoutCompat>(
                            R.id.imgSelectionMore
                        )!!,
                        false
                    )
                }
                // The action codes are rename 0, move 1, copy 2, properties 3 and PDF 4. Copy is 2
                // and move is 1, the reverse of the order they are wired in.
                menuBinding.txtRename.setOnClickAction(
                    PopupMenuAction(
                        fragment,
                        selectedMedia,
                        bottomSheetPopupWindow,
                        0
                    )
                )

                menuBinding.txtCopy.setOnClickAction(
                    PopupMenuAction(
                        fragment,
                        selectedMedia,
                        bottomSheetPopupWindow,
                        2
                    )
                )

                menuBinding.txtMove.setOnClickAction(
                    PopupMenuAction(
                        fragment,
                        selectedMedia,
                        bottomSheetPopupWindow,
                        1
                    )
                )

                // The last two entries use the constructor that takes the window first.
                menuBinding.txtProperty.setOnClickAction(
                    PopupMenuAction(
                        bottomSheetPopupWindow,
                        fragment,
                        selectedMedia,
                        3
                    )
                )

                menuBinding.txtConvertPDF.setOnClickAction(
                    PopupMenuAction(
                        bottomSheetPopupWindow,
                        fragment,
                        selectedMedia,
                        4
                    )
                )
            }

            8 -> {
                (fragment.binding?.innerBinding?.shimmerView as BannerBinding?)?.root?.visibility = View.GONE
                // Marks the banner as turned off after hiding the shimmer view.
                fragment.bannerDisabled = true
            }

            else -> {
                // Every mode without a branch, including any unknown value, shows the interstitial
                // ad.
                fragment.showInterstitialAd()
            }
        }
    }
}
