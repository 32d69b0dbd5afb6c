/*
 * Runs one selection-menu action for an AnimationFragment, chosen by type code. Code 6 returns a
 * new PhotoAdapter, and every other code runs an action and returns Unit. Most codes read the
 * adapter's selected items, keep only Media, and pass them to AnimationFileActionLambda through
 * ViewBinders.runIfActivityAdded with a mapped action code. Code 5 opens the "more" popup and
 * wires its options to AnimationMoveAction. Code 0 navigates up, and the else branch clears the
 * view model's save state.
 */
package animation

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding2.MultiViewBinding
import app.common.ViewBinders
import app.gallery.ui2.PhotoAdapter
import app.media.Media
import app.state.ClearedEvent
import app.util4.AppUtils
import com.melvalio.gallery.ui.fragment.animation.AnimationFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id as IdRes
import com.google.android.material.textview.MaterialTextView
import app.binding2.AnimationBinding

class AnimationMenuLambda(private val type: Int, private val fragment: AnimationFragment) :
    () -> Any {

    /**
     * The Any return lets one class act as both an adapter factory and a plain action; for every
     * code except 6 the result is Unit.
     */
    override fun invoke(): Any {
        return when (type) {
            6 -> {
                PhotoAdapter(fragment)
            }

            else -> runAction()
        }
    }

    private fun runAction() {
        when (type) {

            0 -> {
                fragment.navigateUp()
            }

            // The spinner is turned on before the view model receives the selection, and an empty
            // selection changes nothing.
            1 -> {
                val selectedMedia = fragment.adapter.getSelectedItems().filterIsInstance<Media>()
                if (selectedMedia.isNotEmpty()) {
                    (fragment.binding as AnimationBinding?)?.swipeRefreshLayout?.isRefreshing =
                        true
                    fragment.shareViewModel.selectMedia(selectedMedia)
                    fragment.postOnUiThread()
                }
            }

            2 -> {
                val selectedMedia = fragment.adapter.getSelectedItems().filterIsInstance<Media>()
                // This maps to file-action code 0 (share) and is skipped when nothing is selected.
                if (selectedMedia.isNotEmpty()) ViewBinders.runIfActivityAdded(
                    fragment,
                    AnimationFileActionLambda(0, fragment, selectedMedia)
                )
            }

            // Codes 3 and 4 pass the selection even when it is empty. They map to file-action
            // codes 2 and 4, the bin and lock confirm dialogs.
            3 -> {
                val selectedMedia = fragment.adapter.getSelectedItems().filterIsInstance<Media>()
                ViewBinders.runIfActivityAdded(
                    fragment,
                    AnimationFileActionLambda(2, fragment, selectedMedia)
                )
            }

            4 -> {
                val selectedMedia = fragment.adapter.getSelectedItems().filterIsInstance<Media>()
                ViewBinders.runIfActivityAdded(
                    fragment,
                    AnimationFileActionLambda(4, fragment, selectedMedia)
                )
            }

            5 -> {
                val selectedMedia = fragment.adapter.getSelectedItems().filterIsInstance<Media>()
                val view = MultiViewBinding.inflatePreviewMore(LayoutInflater.from(fragment.context))
                // Example: with one selected item the first and second options are shown; with two
                // items both are hidden.
                if (selectedMedia.size == 1) {
                    (view.secondView as MaterialTextView).visibility = View.VISIBLE
                    (view.firstView as MaterialTextView).visibility = View.VISIBLE
                } else {
                    (view.firstView as MaterialTextView).visibility = View.GONE
                    (view.secondView as MaterialTextView).visibility = View.GONE
                }
                // popupWindow stays null when binding is null, and the click actions below then
                // receive null. The !! throws if the activity is gone or lacks imgSelectionMore.
                var popupWindow: PopupWindow? = null
                (fragment.binding as AnimationBinding?)?.root?.let {
                    popupWindow = AppUtils.showPopupMenu(
                        it, view,
                        fragment.activity?.findViewById<LinearLayoutCompat>(IdRes.imgSelectionMore)!!,
                        false
                    )
                }
                // The second, fourth and fifth options map to move-action codes 0, 1 and 2; the
                // first option uses the constructor without a code.
                AppUtils.setOnClickAction(
                    view.secondView as MaterialTextView,
                    AnimationMoveAction(fragment, selectedMedia, popupWindow, 0)
                )
                AppUtils.setOnClickAction(
                    view.fourthView as MaterialTextView,
                    AnimationMoveAction(fragment, selectedMedia, popupWindow, 1)
                )
                AppUtils.setOnClickAction(
                    view.fifthView as MaterialTextView,
                    AnimationMoveAction(fragment, selectedMedia, popupWindow, 2)
                )
                AppUtils.setOnClickAction(
                    view.firstView as MaterialTextView,
                    AnimationMoveAction(popupWindow, fragment, selectedMedia)
                )
                (view.thirdView as MaterialTextView).visibility = View.GONE
            }

            else -> {
                // This covers every code not listed above, including 7, which the create-animation
                // dialog uses as its cancel hook.
                fragment.shareViewModel.run {
                    errorFlow?.cancel()
                    saveState.value = ClearedEvent
                }
            }
        }
    }


}
