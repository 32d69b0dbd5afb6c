/*
 * Handles the two-step restore and permanent-delete confirmation for one trash item, with kind
 * choosing the step. Kinds 1 and 3 receive the activity and show a confirm dialog. The dialog's
 * answer goes to a new handler of kind 0 for restore or kind 2 for delete. Those kinds receive the
 * Boolean answer and, when it is true, start a RecoverFilesTask2 or a DeleteTask, each given an
 * ApplyFilterLambda to run once the task finishes.
 */
package ui.trashpreview

import android.app.Activity
import com.melvalio.gallery.ui.fragment.trash.preview.TrashPreviewFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import app.dialog2.ConfirmDialogFragment
import app.dispatch.DeleteTask
import app.dispatch.RecoverFilesTask2
import app.media.Media
import app.player.controls.AppUtils
import kotlin.jvm.internal.Lambda

class TrashPreviewConfirmHandler(
    private val fragment: TrashPreviewFragment,
    private val item: Media,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p: Any?) = when (kind) {
        0 -> { onConfirm(p as Boolean); Unit }
        2 -> { onConfirm(p as Boolean); Unit }
        1 -> { onConfirmActivity(p as Activity); Unit }
        else -> { onConfirmActivity(p as Activity); Unit }
    }

    fun onConfirm(b: Boolean) {
        when (kind) {
            // A false answer does nothing. Restore sends the item converted by toTrash, while
            // delete (the else branch) sends only item.path, which throws if null.
            0 -> { if (b) { val activity = fragment.requireActivity(); val onDone = ApplyFilterLambda(fragment, item, 0); RecoverFilesTask2(activity, onDone).startScan(AppUtils.arrayListOf(*arrayOf(item.toTrash()))) } }
            else -> { if (b) { val activity = fragment.requireActivity(); val onDone = ApplyFilterLambda(fragment, item, 1); DeleteTask(activity, false, onDone).startScan(AppUtils.arrayListOf(*arrayOf(item.path!!))) } }
        }
    }

    fun onConfirmActivity(it: Activity) {
        when (kind) {
            // The dialog answers into a kind 0 handler, so confirming reaches the restore branch
            // of onConfirm.
            1 -> ConfirmDialogFragment.newInstance(fragment.getString(R.string.restore), fragment.getString(R.string.are_you_sure_to_restore_this_file), TrashPreviewConfirmHandler(fragment, item, 0)).show(fragment.childFragmentManager, "")
            else -> ConfirmDialogFragment.newInstance(fragment.getString(R.string.delete), fragment.getString(R.string.are_you_sure_to_delete_this_file_permanently), TrashPreviewConfirmHandler(fragment, item, 2)).show(fragment.childFragmentManager, "")
        }
    }
}
