package app.album.detail

import android.widget.PopupWindow
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.collect.DispatchLambda
import app.common.GalleryUtils
import app.media.Media
import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

/**
 * Carries out a popup-menu choice for the selected media, chosen by mode. Modes 1 and 2 hand the
 * files over through shareViewModel and navigate to the copy/move screen. Other modes delegate to
 * DispatchLambda mode 7 or to an AlbumActionCallback that runs once
 * GalleryUtils.runIfActivityAdded passes it on.
 */
class PopupMenuAction (
    private val fragment: AlbumDetailFragment,
    private val files: ArrayList<Media>,
    private val window: PopupWindow?,
    private val mode: Int
): () -> Unit {
    constructor(window: PopupWindow?, fragment: AlbumDetailFragment, files: ArrayList<Media>, mode: Int) : this(fragment, files, window, mode)

    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        when (mode) {
            // Unlike the other modes, this one does not dismiss the window here.
            0 -> GalleryUtils.runIfActivityAdded(fragment, DispatchLambda(files, fragment, window, 7))
            1 -> {
                // The isMove flag is the only difference between modes 1 and 2, and the copy
                // screen reads it with pendingFiles.
                fragment.shareViewModel.isMove = true
                // Copying into a new ArrayList keeps later changes to files out of the pending
                // list.
                fragment.shareViewModel.pendingFiles = ArrayList(files)
                window?.dismiss()
                fragment.postOnUiThread()
                fragment.navigateTo(
                    NavigationAction(R.id.action_albumDetailFragment_to_copyMoveFragment)
                )
            }

            2 -> {
                fragment.shareViewModel.isMove = false
                fragment.shareViewModel.pendingFiles = ArrayList(files)
                window?.dismiss()
                fragment.postOnUiThread()
                fragment.navigateTo(
                    NavigationAction(R.id.action_albumDetailFragment_to_copyMoveFragment)
                )
            }
            3 -> {
                window?.dismiss()
                // Mode 6 opens the media sheet for the first selected file.
                GalleryUtils.runIfActivityAdded(fragment, AlbumActionCallback(files, fragment, 6))
                fragment.postOnUiThread()
            } else -> {
                window?.dismiss()
                // Mode 7 starts the PdfExportTask branch with the selected files.
                GalleryUtils.runIfActivityAdded(
                    fragment, AlbumActionCallback(
                        fragment, files, 7
                    )
                )
            }
        }
    }
}
