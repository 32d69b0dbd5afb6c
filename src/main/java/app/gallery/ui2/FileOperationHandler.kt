/*
 * Carries out file actions on a fixed list of media for PhotoListFragment, with kind choosing the
 * step. Most kinds receive an Activity and then share, show a detail sheet, export to PDF, or open
 * a confirm dialog. Each dialog gets a new handler over the same items with kind 1 (bin) or 3
 * (lock), which receives the Boolean answer and starts a delete or move task. Kind 5 receives a
 * new name and renames on the IO dispatcher.
 */
package app.gallery.ui2

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.dialog2.ConfirmDialogFragment as DialogFactory
import app.dispatch.DeleteTask
import app.dispatch.MoveFilesTask
import app.dispatch.PdfExportTask
import app.gallery.library.MediaSelectionCallback
import app.media.Media
import app.media.MediaActions
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class FileOperationHandler(private val fragment: PhotoListFragment,
                                  private val items: List<Media>,
                                  private val kind: Int) : (Any?) -> Unit {
    override fun invoke(param1: Any?) {
        when (kind) {
            // Every kind except 1, 3 and 5 takes this path, so kinds above 6 end up in the PDF
            // export branch.
            0, 2, 4, 6 -> handleAction(param1 as Activity)
            1, 3 -> onConfirm(param1 as Boolean)
            5 -> {
                val newName = param1 as String
                // lifecycleScope cancels the rename if the fragment's lifecycle is destroyed
                // before it finishes.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    renameCoroutine(newName, items, fragment)
                }
            }
            else -> handleAction(param1 as Activity)
        }
    }

    internal fun handleAction(activity: Activity) {
        when (kind) {
            0 -> {
                MediaActions.shareMedia(items, activity)
                fragment.postOnUiThread()
            }
            2 -> {
                val title = fragment.getString(R.string.move_to_bin)
                // One item picks the singular wording, and any other count, zero included, picks
                // the plural.
                val item = if (items.size == 1) R.string.are_you_sure_to_move_this_file_to_trash
                else R.string.are_you_sure_to_move_these_files_to_trash
                val message = fragment.getString(item)
                val confirmDialog = DialogFactory.newConfirmDialog(title, message, FileOperationHandler(fragment, items, 1))
                confirmDialog.show(fragment.childFragmentManager, "")
            }
            6 -> {
                // Only the first item is shown, and an empty list makes first() throw.
                app.player.controls.AppUtils.newMediaSheet(items.first()).show(fragment.childFragmentManager, "")
                fragment.postOnUiThread()
            }
            4 -> {
                val title = fragment.getString(R.string.move_to_lock)
                val item =
                        if (items.size == 1) R.string.are_you_sure_to_move_this_file_to_lock
                        else R.string.are_you_sure_to_move_these_files_to_lock
                val message = fragment.getString(item)
                val confirmDialog = DialogFactory.newConfirmDialog(title, message, FileOperationHandler(fragment, items, 3))
                confirmDialog.show(fragment.childFragmentManager, "")
            }
            else -> {
                val mediaPdfExportTask = PdfExportTask(fragment.requireActivity(), LoadCallback(fragment, 1))
                // Every path must be non-null or the !! throws before the scan starts.
                mediaPdfExportTask.startScan(items.map { it.path!! })
                fragment.postOnUiThread()
            }
        }
    }

    private fun onConfirm(confirmed: Boolean) {
        when (kind) {
            // A false answer from either dialog does nothing.
            1 -> if (confirmed) {
                fragment.postOnUiThread()
                val deleteMediaTask = DeleteTask(fragment.requireActivity(), true, MediaSelectionCallback(fragment, items, 3))
                deleteMediaTask.startScan(items.map { it.path!! })
            }
            else -> if (confirmed) {
                fragment.postOnUiThread()
                // Reached by kind 3, which receives the answer from the lock dialog.
                val restoreMediaTask = MoveFilesTask(fragment.requireActivity(), LoadCallback(fragment, 0))
                restoreMediaTask.startScan(items.map { it.path!! })
            }
        }
    }
}
