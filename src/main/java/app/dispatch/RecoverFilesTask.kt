/*
 * Moves hidden items from their safe paths back to their source paths as a BaseImporter, with a
 * progress dialog and an optional ScanListener. onFinish builds the dialog before any work starts.
 * process casts its input and runs recoverFiles item by item, reporting each one through
 * FileCountReporter on the main thread. onResult or onError then posts TaskDispatcher to the UI
 * thread, cancels the task and notifies the callback. recoverFiles always returns the same
 * recoveredFiles list instance.
 */
package app.dispatch

import android.media.MediaScannerConnection
import androidx.fragment.app.FragmentActivity
import app.collect.DispatchLambda2
import app.common.GalleryUtils
import app.obvetro.ConsentCallback
import app.dialog2.CopyMoveDialogFragment
import app.fileops.FileMover
import app.media.SafeFolder
import app.support.ScanCompletedListener
import kotlin.Pair
import app.util3.MultiTypeHolder
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class RecoverFilesTask(
    val activity: FragmentActivity,
    val callback: ScanListener?
) : BaseImporter() {

    /**
     * Null until the first onFinish, which replaces it with a new dialog on every run; onUpdate
     * skips the dialog while it is null.
     */
    var progressDialog: CopyMoveDialogFragment? = null
    /**
     * Its value is cast to FragmentActivity and used as the Context for the media scan of each
     * recovered single file.
     */
    val fileOps = MultiTypeHolder(activity)
    /**
     * recoverFiles neither creates nor clears this list, so every call, including one with empty
     * input, returns this one instance.
     */
    val recoveredFiles = arrayListOf<SafeFolder>()

    /**
     * The cast checks only for a List; an element of another type fails later, when recoverFiles
     * reads it as a SafeFolder.
     */
    override suspend fun process(input: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        return recoverFiles(input as List<SafeFolder>)
    }

    /**
     * Ends a failed run with onComplete and no items, after the same UI-thread dispatch and cancel
     * that onResult performs.
     */
    override fun onError(exception: Throwable) { // Handle error
        activity.runOnUiThread(TaskDispatcher(this, 0))
        cancel()
        callback?.onComplete()
    }

    /**
     * Same teardown as onError, but the listener receives the recovered list through onItem
     * instead of onComplete.
     */
    override fun onResult(result: Any) {
        @Suppress("UNCHECKED_CAST")
        val files = result as List<SafeFolder>
        activity.runOnUiThread(TaskDispatcher(this, 0))
        cancel()
        callback?.onItem(files)
    }

    override fun onFinish() {
        val msg = activity.getString(R.string.recovering_files)

        // Both static dialog fields are set before the dialog instance is created.
        CopyMoveDialogFragment.onCancel = DispatchLambda2(this, 11)
        CopyMoveDialogFragment.initialText = msg

        progressDialog = CopyMoveDialogFragment()

        GalleryUtils.runIfMainActivity(activity, MainActivityAction(this, 1))
        callback?.onCancel()
    }

    /**
     * Expects a Pair; any other value throws ClassCastException. The same pair goes to the dialog
     * and then to the listener's onError.
     */
    fun onUpdate(value: Any) {
        val info = value as Pair<*, *>
        progressDialog?.showProgress(info)
        callback?.onError(info)
    }

    /**
     * Recovers a list of files from their backup location.
     */
    suspend fun recoverFiles(backupFiles: List<SafeFolder>): ArrayList<SafeFolder> {
        if (backupFiles.isEmpty()) {
            return recoveredFiles
        }

        for ((index, safeBackup) in backupFiles.withIndex()) {
            // Checked once per item; after cancellation the remaining items are skipped without an
            // exception, and the shared list is still returned.
            if (isActive) {
                withContext(Dispatchers.Main) {
                    FileCountReporter(this@RecoverFilesTask, index, backupFiles, safeBackup, null).invokeSuspend(Unit)
                }
                val file = File(safeBackup.safePath)
                val progressCallback = ProgressAction(this, file, 1)
                val itemCollector = FileItemCollector(this, null)
                // Only the exact type string "FOLDER" takes the folder branch; every other type is
                // moved as a single file.
                val isDirectory = safeBackup.type == "FOLDER"
                val backupFile = File(safeBackup.safePath)
                val safeFile = File(safeBackup.sourcePath)

                if (isDirectory) { // If it's a folder, move the whole thing.
                    // mkdir creates one level only, so if the parent is also missing the folder is
                    // not created and the transfer runs anyway.
                    if (!safeFile.exists()) {
                        safeFile.mkdir()
                    }
                    // The backup folder is deleted and counted only when the transfer reports
                    // success; File.delete does nothing for a folder that still has entries.
                    if (FileMover.transfer(backupFile, safeFile, ConsentCallback(progressCallback, 4))) {
                        backupFile.delete()
                        itemCollector.invoke(safeBackup, null)
                    }
                } else {
                    // Single file logic
                    var targetFile = File(safeBackup.sourcePath)
                    // The collision is checked only once; the timestamped name, for example
                    // "<prefix>_1700000000000.jpg", is used without checking whether it exists.
                    if (targetFile.exists()) {
                        // Beside the original, under its name with a time suffix; the extension is the
                        // original's (realExtension here is read from the hidden safe file's name).
                        targetFile = File(
                            "${qf.w_2.r0(safeBackup.sourcePath)}_${System.currentTimeMillis()}.${File(safeBackup.sourcePath).extension}"
                        )
                    }

                    val targetDir = targetFile.parentFile
                    if (targetDir != null && !targetDir.exists()) {
                        targetFile.parentFile?.mkdir()
                    }

                    // A missing backup file is still counted as recovered, even though nothing is
                    // moved.
                    if (backupFile.exists()) {
                        val success = FileMover.transfer(backupFile, targetFile, ConsentCallback(progressCallback, 5))
                        if (success) {
                            FileMover.remove(backupFile)
                            val files = arrayOf(targetFile.absolutePath)
                            // Only single files are scanned into the media store; recovered
                            // folders are not scanned.
                            MediaScannerConnection.scanFile(fileOps.value as FragmentActivity, files, null, ScanCompletedListener())
                            itemCollector.invoke(safeBackup, null)
                        }
                    } else {
                        itemCollector.invoke(safeBackup, null)
                    }
                }
            }
        }
        return recoveredFiles
    }
}
