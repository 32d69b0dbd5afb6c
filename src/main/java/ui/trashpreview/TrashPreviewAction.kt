/*
 * Invoked with no arguments to run a trash-preview action picked by kind. Kinds 0 and 1 hand the
 * current item to a confirm handler for restore or delete. Kind 2 marks the ad as shown and posts
 * work to the UI thread. Kind 3 lets the fragment show an ad or proceed. Any other kind returns a
 * new TrashPreviewController instead of Unit.
 */
package ui.trashpreview

import com.melvalio.gallery.ui.fragment.trash.preview.TrashPreviewFragment
import app.common.GalleryUtils
import kotlin.jvm.internal.Lambda

class TrashPreviewAction(
    private val fragment: TrashPreviewFragment,
    private val kind: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (kind) {
        0, 1, 2, 3 -> { perform(); Unit }
        else -> {
            // The kind 5 handler opens video items and the kind 6 handler moves the pager by a
            // Boolean, so the controller can reach both.
            val actionHandler = TrashPreviewHandler(fragment, 5)
            val previewController = TrashPreviewHandler(fragment, 6)
            val toggleClicks = fragment.shareViewModel.selectedItems
            TrashPreviewController(toggleClicks, actionHandler, previewController)
        }
    }

    private fun perform() {
        when (kind) {
            // With no current trash item nothing is shown.
            0 -> { val trashItem = TrashPreviewFragment.getCurrentTrashItem(fragment) ?: return; GalleryUtils.runIfActivityAdded(fragment, TrashPreviewConfirmHandler(fragment, trashItem, 1)) }
            1 -> { val trashItem = TrashPreviewFragment.getCurrentTrashItem(fragment) ?: return; GalleryUtils.runIfActivityAdded(fragment, TrashPreviewConfirmHandler(fragment, trashItem, 3)) }
            2 -> { fragment.adShown = true; fragment.activity?.runOnUiThread(PreviewViewModel2(fragment, 6)) }
            else -> {
                val adShown = TrashPreviewFragment.DEFAULT_VALUE
                fragment.showAdOrProceed()
            }
        }
    }

    companion object {
        // The screen's action switch names these; a button passes its own TrashPreviewAction,
        // which the switch runs when none of them matches.
        val Favourite: Any = Any()
        val RestoreRequested: Any = Any()
        val DeleteRequested: Any = Any()
        val BackPressed: Any = Any()
    }
}
