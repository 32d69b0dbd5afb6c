/*
 * Acts as the callback for the single-item restore and delete actions in the safe-folder preview.
 * Type 1 and any type other than 0 or 2 open a confirmation dialog. That dialog is handed a new
 * instance of this class, with type 0 or 2, as its result handler. The second instance acts only
 * on a true answer: it starts a RecoverFilesTask on the media's safe-folder entry or a DeleteTask
 * on its path, and each task reports to a MediaResultLambda.
 */
package app.galtevo.lambdas

import app.dialog2.ConfirmDialogFragment
import app.dispatch.DeleteTask
import app.dispatch.RecoverFilesTask
import app.media.Media
import app.util4.AppUtils
import com.melvalio.gallery.ui.fragment.safefolder.preview.GalteVoFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

internal class DeleteRestoreLambda(
    private val inst: GalteVoFragment,
    private val media: Media,
    private val lambdaType: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (lambdaType) {
            0, 2 -> {  // confirmation result: 0 restores, 2 deletes permanently
                // p1 must be a Boolean or the cast throws; false, a declined dialog, does nothing.
                if (p1 as Boolean) {
                    if (lambdaType == 0) {
                        RecoverFilesTask(inst.requireActivity(), MediaResultLambda(inst, media, 0))
                            .startScan(AppUtils.arrayListOf(media.toSafeFolder()))
                    } else {
                        // path!! throws if the media has no path, before any task is started.
                        DeleteTask(
                            inst.requireActivity(),
                            false,
                            MediaResultLambda(inst, media, 1)
                        ).startScan(AppUtils.arrayListOf(media.path!!))
                    }
                }
            }

            1 -> { // asks to confirm the restore
                val title = ConfirmDialogFragment.title
                val dialog = ConfirmDialogFragment.newDialog(
                    inst.getString(R.string.restore),
                    inst.getString(R.string.are_you_sure_to_restore_this_file),
                    DeleteRestoreLambda(inst, media, 0)
                )
                dialog.show(inst.childFragmentManager, "")
            }

            else -> {  // asks to confirm the permanent delete
                // Reached for every type besides 0, 1 and 2, such as the 3 that the delete action
                // passes.
                val title = ConfirmDialogFragment.title
                val dialog = ConfirmDialogFragment.newDialog(
                    inst.getString(R.string.delete),
                    inst.getString(R.string.are_you_sure_to_delete_this_file_permanently),
                    DeleteRestoreLambda(inst, media, 2)
                )
                dialog.show(inst.childFragmentManager, "")
            }
        }
    }
}
