/*
 * Runs album actions on a list of media, picking the action by mode and casting the single invoke
 * argument to a Boolean, Activity or String to match. Trash and lock take two steps. Modes 1 and 4
 * show a confirmation dialog whose callback is a new instance in mode 0 or 3, and that instance
 * starts DeleteTask or MoveFilesTask if the user agreed. Other modes share media, open a sheet,
 * rename, or start a PdfExportTask.
 */
package app.album.detail

import android.app.Activity
import app.dispatch.DeleteTask
import app.dispatch.MoveFilesTask
import app.dispatch.PdfExportTask
import app.share.BitmapLoader
import app.media.Media
import app.player.controls.AppUtils
import app.dialog2.ConfirmDialogFragment
import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

// The mode decides which album action this callback runs.
class AlbumActionCallback(
    private val fragment: AlbumDetailFragment,
    private val files: List<Media>,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * Takes the same arguments as the primary constructor with the first two swapped;
     * PopupMenuAction uses this order for mode 6.
     */
    constructor(files: List<Media>, fragment: AlbumDetailFragment, mode: Int) : this(fragment, files, mode)

    /**
     * The argument must match the mode, or the cast throws: for example, mode 5 needs the new name
     * as a String, and modes 0 and 3 need the dialog's Boolean answer.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> onConfirm(p1 as Boolean)
            1 -> onAction(p1 as Activity)
            2 -> onAction(p1 as Activity)
            3 -> onConfirm(p1 as Boolean)
            4 -> onAction(p1 as Activity)
            5 -> {
                val newName = p1 as String
                // The rename runs on the IO dispatcher in the fragment's lifecycle scope, so it is
                // cancelled if that lifecycle is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    renameFileCoroutine(newName, files, fragment)
                }
            }
            6 -> {
                onAction(p1 as Activity)
            }

            else -> onAction(p1 as Activity)
        }
    }

    private fun onAction(activity: Activity) {
        when (mode) {
            1 -> {
                // For a single file the dialog uses the singular message, and for three files the
                // plural one. The answer comes back through mode 0.
                val dialog = ConfirmDialogFragment.newDialog(
                    fragment.getString(R.string.move_to_bin),
                    fragment.getString(
                        if (files.size == 1) R.string.are_you_sure_to_move_this_file_to_trash else R.string.are_you_sure_to_move_these_files_to_trash
                    ),
                    AlbumActionCallback(fragment, files, 0)
                )
                dialog.show(fragment.childFragmentManager, "")
            }

            2 -> {
                BitmapLoader.shareMedia(files, activity)
                fragment.postOnUiThread()
            }

            4 -> {
                // The lock dialog hands its answer to mode 3, which reaches the MoveFilesTask
                // branch of onConfirm.
                val dialog = ConfirmDialogFragment.newDialog(
                    fragment.getString(R.string.move_to_lock),
                    fragment.getString(
                        if (files.size == 1) R.string.are_you_sure_to_move_this_file_to_lock else R.string.are_you_sure_to_move_these_files_to_lock
                    ),
                    AlbumActionCallback(fragment, files, 3)
                )
                dialog.show(fragment.childFragmentManager, "")
            }

            6 -> {
                // The sheet shows only the first item, and an empty list makes first() throw.
                val bottomDialog = AppUtils.newMediaSheet(
                    files.first()
                )
                bottomDialog.show(fragment.childFragmentManager, "")
            }

            else -> {
                // Mode 7 and any unlisted mode end here, and the result goes to ResultCallback
                // mode 1. A media item with a null path makes !! throw before the scan starts.
                val deleteFilesTask = PdfExportTask(
                    fragment.requireActivity(),
                    ResultCallback(fragment, 1)
                )
                deleteFilesTask.startScan(files.map { it.path!! })
                fragment.postOnUiThread()
            }
        }
    }

    // Runs once the user answered the confirmation dialog.
    private fun onConfirm(it: Boolean) {
        when (mode) {
            0 -> {
                // A false answer does nothing. On true, the fragment is updated before DeleteTask
                // starts, and MediaResultCallback mode 0 receives the result.
                if (it) {
                    fragment.postOnUiThread()
                    val deleteFilesTask = DeleteTask(
                        fragment.requireActivity(),
                        true,
                        MediaResultCallback(fragment, files, 0)
                    )
                    deleteFilesTask.startScan(files.map { it.path!! })
                }
            }

            else -> {
                // Mode 3 lands here; on true the files go to MoveFilesTask, which reports through
                // MediaResultCallback mode 1.
                if (it) {
                    fragment.postOnUiThread()
                    val deleteFilesTask = MoveFilesTask(
                        fragment.requireActivity(),
                        MediaResultCallback(fragment, files, 1)
                    )
                    deleteFilesTask.startScan(files.map { it.path!! })
                }
            }
        }
    }
}
