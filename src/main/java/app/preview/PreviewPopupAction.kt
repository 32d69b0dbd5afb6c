/*
 * Handles clicks on the entries of the preview's "more" popup. Every mode first dismisses the
 * popup, if there is one. Copy and move put the current item into shareViewModel as a one-item
 * pendingFiles list and set isMove, then navigate to the copy/move screen, which reads those
 * values. Rename goes through FragmentActionCallback with code 14. The properties and PDF entries
 * build a PreviewMediaCallback from two different constructors, and both are skipped when no item
 * is current. Everything that needs the activity is routed through runIfActivityAdded.
 */
package app.preview

import android.widget.PopupWindow
import app.callback.FragmentActionCallback
import androidx.navigation.ActionOnlyNavDirections
import app.common.GalleryUtils
import app.media.Media
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import kotlin.jvm.internal.Lambda

/**
 * Modes 0 (copy) and 1 (move) differ only in the isMove they set before the same navigation.
 */
class PreviewPopupAction(val popupWindow: PopupWindow?, val fragment: PreviewFragment, val mode: Int) :
    Lambda<Unit>(0), () -> Unit {

    /**
     * This constructor only swaps the parameter order, so callers can pass the fragment first.
     */
    constructor(fragment: PreviewFragment, popupWindow: PopupWindow?, mode: Int) : this(popupWindow, fragment, mode)

    private fun performAction() {
        when (mode) {
            0 -> {
                fragment.shareViewModel.isMove = false
                val pendingFiles = fragment.shareViewModel

                // With no current item the list stays empty, yet navigation to the copy/move
                // screen still happens.
                val pendingList = ArrayList<Media>()
                val currentMedia = fragment.getCurrentMedia()
                if (currentMedia != null) {
                    pendingList.add(currentMedia)
                }
                pendingFiles.pendingFiles = pendingList
                popupWindow?.dismiss()
                fragment.postOnUiThread()
                // isMove and pendingFiles are set before navigating, so the destination sees this
                // item and the right operation.
                fragment.navigateTo(ActionOnlyNavDirections(R.id.action_previewFragment_to_copyMoveFragment))
            }

            1 -> {
                fragment.shareViewModel.isMove = true
                val pendingFiles2 = fragment.shareViewModel
                val pendingList2 = ArrayList<Media>()
                val currentMedia2 = fragment.getCurrentMedia()
                if (currentMedia2 != null) {
                    pendingList2.add(currentMedia2)
                }
                pendingFiles2.pendingFiles = pendingList2
                popupWindow?.dismiss()
                fragment.postOnUiThread()
                fragment.navigateTo(
                    ActionOnlyNavDirections(
                        R.id.action_previewFragment_to_copyMoveFragment
                    )
                )
            }

            2 -> {
                popupWindow?.dismiss()

                // The popup is passed on even though it is already dismissed.
                GalleryUtils.runIfActivityAdded(
                    fragment,
                    FragmentActionCallback(14, fragment, popupWindow)
                )
            }

            3 -> {
                popupWindow?.dismiss()
                val currentMedia3 = fragment.getCurrentMedia()
                // With no current item the action stops after dismissing the popup, so nothing
                // opens.
                val media = currentMedia3 ?: return
                GalleryUtils.runIfActivityAdded(
                    fragment,
                    PreviewMediaCallback(
                        media,
                        fragment
                    )
                )
            }

            else -> {
                popupWindow?.dismiss()
                val currentMedia4 = fragment.getCurrentMedia()
                val media3 = currentMedia4 ?: return
                // The three-argument PreviewMediaCallback with mode 2 serves the PDF entry; the
                // two-argument form above serves properties.
                GalleryUtils.runIfActivityAdded(
                    fragment,
                    PreviewMediaCallback(
                        fragment,
                        media3,
                        2
                    )
                )
            }
        }
    }

    override fun invoke() {
        performAction()
    }
}
