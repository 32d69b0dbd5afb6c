/*
 * Runs one action on a list of media from the animation screen, chosen by the integer mode given
 * at construction and fired when the object is invoked as a no-argument function. Mode 0 hands the
 * list to a dispatcher with mode 5, but only while the fragment's activity is available. Modes 1
 * and 2 put the list in the shared view model, then navigate to the copy/move screen. Any other
 * mode dismisses the popup before running a file action with mode 6.
 */
package animation

import android.widget.PopupWindow
import androidx.navigation.ActionOnlyNavDirections
import app.collect.DispatchLambda
import app.common.ViewBinders
import com.melvalio.gallery.ui.fragment.animation.AnimationFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import kotlin.jvm.internal.Lambda
import app.media.Media

class AnimationMoveAction(
    val fragment: AnimationFragment,
    val list: List<Media>,
    val popupWindow: PopupWindow?,
    val mode: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        perform()
    }

    fun perform() {
        when (mode) {
            0 -> {
                ViewBinders.runIfActivityAdded(fragment) { DispatchLambda(list, fragment, popupWindow, 5)(it) }
            }

            // Modes 1 (copy) and 2 (move) differ only in isMove. Both copy list so later changes
            // to it don't reach pendingFiles.
            1 -> {
                fragment.shareViewModel.isMove = false
                fragment.shareViewModel.pendingFiles = ArrayList(list)
                popupWindow?.dismiss()
                fragment.postOnUiThread()
                fragment.navigateTo(ActionOnlyNavDirections(R.id.action_animationFragment_to_copyMoveFragment))
            }

            2 -> {
                fragment.shareViewModel.isMove = true
                fragment.shareViewModel.pendingFiles = ArrayList(list)
                popupWindow?.dismiss()
                fragment.postOnUiThread()
                fragment.navigateTo(ActionOnlyNavDirections(R.id.action_animationFragment_to_copyMoveFragment))
            }

            else -> {
                popupWindow?.dismiss()
                ViewBinders.runIfActivityAdded(fragment, AnimationFileActionLambda(6, fragment, list))
            }
        }
    }

    /**
     * The three-argument constructor takes the window first and fixes mode to 3, which falls to
     * the else branch.
     */
    constructor(window: PopupWindow?, fragment: AnimationFragment, list: List<Media>) : this(fragment, list, window, 3)
}
