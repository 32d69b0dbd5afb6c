/*
 * Runs one of several actions on a list of media chosen by kind. It implements Function0, so an
 * instance can be passed wherever a no-argument callback is expected. Kinds 1 and 2 hand a copy of
 * the items to the share view model for copying or moving and then navigate to the copy/move
 * screen. The other kinds defer to handlers run only through GalleryUtils.runIfActivityAdded.
 */
package app.gallery.ui2

import android.widget.PopupWindow
import androidx.navigation.ActionOnlyNavDirections as NavigateAction
import app.collect.DispatchLambda
import app.common.GalleryUtils
import app.media.Media
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id as IdRes

class SelectionAction(
    private val popupWindow: PopupWindow?,
    private val fragment: PhotoListFragment,
    private val items: List<Media>,
    private val kind: Int
) : Function0<Unit> {
    /**
     * Same as the primary constructor with the arguments in a different order.
     */
    constructor(fragment: PhotoListFragment, items: List<Media>, popupWindow: PopupWindow?, kind: Int) : this(popupWindow, fragment, items, kind)

    override fun invoke() {
        execute()
    }

    fun execute() {
        val target = fragment

        when (kind) {
            0 -> {
                // Unlike the other kinds, the popup is passed on here instead of being dismissed.
                GalleryUtils.runIfActivityAdded(target, DispatchLambda(items, target, popupWindow, 11))
            }

            1 -> {
                target.shareViewModel.isMove = false
                // ArrayList(items) copies the list, so later changes to the caller's list do not
                // reach the pending files.
                target.shareViewModel.setPendingFiles(ArrayList(items))
                popupWindow?.dismiss()
                target.postOnUiThread()
                target.navigateTo(NavigateAction(IdRes.action_homeFragment_to_copyMoveFragment))
            }

            // Same as kind 1 except that isMove is true.
            2 -> {
                target.shareViewModel.isMove = true
                target.shareViewModel.setPendingFiles(ArrayList(items))
                popupWindow?.dismiss()
                target.postOnUiThread()
                target.navigateTo(NavigateAction(IdRes.action_homeFragment_to_copyMoveFragment))
            }

            3 -> {
                popupWindow?.dismiss()
                GalleryUtils.runIfActivityAdded(target, FileOperationHandler(target, items, 6))
            }

            else -> {
                popupWindow?.dismiss()
                GalleryUtils.runIfActivityAdded(target, FileOperationHandler(target, items, 7))
            }
        }
    }
}
