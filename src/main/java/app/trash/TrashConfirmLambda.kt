/*
 * Runs a two-step confirm flow for the selected trash items. An instance built with mode 1 or 3
 * receives an Activity and shows a restore or delete dialog, passing that dialog a new instance
 * with mode 0 or 2. That instance later receives the user's answer as a Boolean. Only when the
 * answer is true does it start recovery or permanent deletion of the same items.
 */
package app.trash

import android.app.Activity
import app.dialog2.ConfirmDialogFragment
import app.dispatch.DeleteTask
import app.dispatch.RecoverFilesTask2
import app.gallery.library.MediaSelectionCallback
import app.media.Media
import app.player.controls.AppUtils
import com.melvalio.gallery.ui.fragment.trash.TrashFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import kotlin.jvm.internal.Lambda

class TrashConfirmLambda(
    val fragment: TrashFragment,
    val selectedItems: List<Media>,
    val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0, 2 -> {
                val confirmed = p1 as Boolean
                onConfirmed(confirmed)
            }

            else -> {
                // Any mode other than 0 and 2 takes this path, so mode 3 and unknown modes show
                // the delete dialog.
                val activity = p1 as Activity
                showConfirmDialog(activity)
            }
        }
    }

    fun showConfirmDialog(activity: Activity) {
        when (mode) {
            1 -> {
                // Confirm restore
                val title = ConfirmDialogFragment.title
                val message = fragment.getString(R.string.restore)
                // Wording follows the count: exactly one item picks the singular text, and any
                // other count picks the plural.
                val body: String = if (selectedItems.size == 1) {
                    fragment.getString(R.string.are_you_sure_to_restore_this_file)
                } else {
                    fragment.getString(R.string.are_you_sure_to_restore_these_files)
                }
                AppUtils.newDialog(message, body, TrashConfirmLambda(fragment, selectedItems, 0))
                    .show(fragment.getChildFragmentManager(), "")
            }

            else -> {
                // Confirm delete
                val title = ConfirmDialogFragment.title
                val message = fragment.getString(R.string.delete)
                val body: String = if (selectedItems.size == 1) {
                    fragment.getString(R.string.are_you_sure_to_delete_this_file_permanently)
                } else {
                    fragment.getString(R.string.are_you_sure_to_delete_these_files_permanently)
                }
                AppUtils.newDialog(message, body, TrashConfirmLambda(fragment, selectedItems, 2))
                    .show(fragment.getChildFragmentManager(), "")
            }
        }
    }

    fun onConfirmed(confirmed: Boolean) {
        when (mode) {
            0 -> {
                // Recover files
                if (confirmed) {
                    // Each item is converted with toTrash before the recovery scan, and
                    // TrashCallback mode 1 is the scan's callback.
                    RecoverFilesTask2(
                        fragment.requireActivity(),
                        TrashCallback(fragment, 1)
                    ).startScan(selectedItems.map { it.toTrash() })
                }
            }

            else -> {
                // Delete files
                if (confirmed) {
                    fragment.postOnUiThread()
                    // Paths are forced non-null, so an item without one throws;
                    // MediaSelectionCallback mode 5 is given the same items.
                    DeleteTask(fragment.requireActivity(), false, MediaSelectionCallback(fragment, selectedItems, 5))
                        .startScan(selectedItems.map { it.path!! })
                }
            }
        }
    }
}
