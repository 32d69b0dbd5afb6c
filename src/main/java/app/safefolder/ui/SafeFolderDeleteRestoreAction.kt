/*
 * Runs a confirm-then-act flow for deleting or restoring the selected safe folder media. Mode 1
 * shows a delete confirmation whose callback is a mode-0 instance. Mode 3 shows a restore
 * confirmation whose callback is a mode-2 instance. When the dialog result is true, the mode-0
 * instance starts a permanent delete of the items' paths. When the result is true, the mode-2
 * instance starts a recovery task. A false result does nothing in either case.
 */
package app.safefolder.ui

import android.app.Activity
import app.gallery.library.MediaListCallback
import app.gallery.library.MediaSelectionCallback
import app.dialog2.ConfirmDialogFragment
import app.dispatch.DeleteTask
import app.dispatch.RecoverFilesTask
import app.media.Media
import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

class SafeFolderDeleteRestoreAction(
    private val fragment: SafeFolderFragment,
    private val movieItems: List<Media>,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Modes 1 and 3 expect an Activity. Every other mode expects the Boolean dialog result.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            1 -> onConfirm(value as Activity)
            3 -> onConfirm(value as Activity)
            0 -> onResult(value as Boolean)
            else -> onResult(value as Boolean)
        }
    }

    fun onConfirm(activity: Activity) {
        when (mode) {
            1 -> {
                val title = fragment.getString(R.string.delete)
                // Exactly one item picks the singular wording. Any other count, zero included,
                // picks the plural.
                val message = fragment.getString(if (movieItems.size == 1) R.string.are_you_sure_to_delete_this_file_permanently else R.string.are_you_sure_to_delete_these_files_permanently)

                val filter2 = SafeFolderDeleteRestoreAction(fragment, movieItems, 0)

                ConfirmDialogFragment.newDialog(
                    title,
                    message,
                    filter2
                ).show(fragment.childFragmentManager, "")
            }

            else -> {
                val title = fragment.getString(R.string.restore_file)
                val message = fragment.getString(
                    if (movieItems.size == 1) R.string.are_you_sure_to_restore_this_file
                    else R.string.are_you_sure_to_restore_these_files
                )

                val filter2 = SafeFolderDeleteRestoreAction(fragment, movieItems, 2)

                ConfirmDialogFragment.newDialog(
                    title,
                    message,
                    filter2
                ).show(fragment.childFragmentManager, "")
            }
        }
    }

    fun onResult(success: Boolean) {
        when (mode) {
            0 -> {
                if (success) {
                    // Passing toBin as false makes this a permanent delete rather than a move to
                    // the bin; MediaSelectionCallback mode 4 is the dismiss callback.
                    val task = DeleteTask(
                        activity = fragment.requireActivity(),
                        toBin = false,
                        dismiss = MediaSelectionCallback(fragment, movieItems,4)
                    )

                   // Every item must have a path, because a null path throws NullPointerException
                   // before the scan starts.
                   task.startScan( movieItems.map { it.path!! })
                }
            }
            else -> {
                if (success) {
                    // Recovery results go to MediaListCallback in mode 2.
                    val task = RecoverFilesTask(
                        activity = fragment.requireActivity(),
                        callback = MediaListCallback(fragment,2)
                    )

                    task.startScan(
                        movieItems.map { it.toSafeFolder() }
                    )
                }
            }
        }
    }
}
