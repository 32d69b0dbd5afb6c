/*
 * Restores Trash items to their source paths as a BaseImporter job, with a CopyMoveDialogFragment
 * and a ScanListener following its progress. process casts its input to a Trash list for
 * recoverFiles, which copies each item from its trash path back to its source path. onFinish shows
 * the dialog through RecoveryDialogAction kind 1. onError and onResult post TaskDispatcher kind 1
 * to the UI thread, cancel the job and notify the listener.
 */
package app.dispatch

import android.media.MediaScannerConnection
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.actions.TaskAction
import app.common.GalleryUtils
import app.dialog2.CopyMoveDialogFragment
import app.files.FileOperations
import app.media.Trash
import app.obvetro.ConsentCallback
import app.support.ScanCompletedListener
import fileloader.FileSourceLoader
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class RecoverFilesTask2(
    val activity: FragmentActivity,
    val listener: ScanListener?,
) : BaseImporter() {

    /**
     * Only its context is used in this class, for media scanning.
     */
    val mover = FileSourceLoader(activity, 5)

    val results = ArrayList<Any?>()

    var progressDialog: CopyMoveDialogFragment? = null

    override suspend fun process(param: Any?): Any? {
        return recoverFiles(param as kotlin.collections.List<Trash>)
    }

    public override fun onError(ex: kotlin.Throwable) {
        activity.runOnUiThread(TaskDispatcher(this, 1))
        this.cancel()
        listener?.onComplete()
    }

    public override fun onResult(result: Any?) {
        activity.runOnUiThread(TaskDispatcher(this, 1))
        this.cancel()
        listener?.onItem(result as kotlin.collections.List<kotlin.Any?>)
    }

    public override fun onFinish() {
        val title = activity.getString(R.string.recovering_files)
        // These are class-level fields, so every CopyMoveDialogFragment sees this cancel action
        // and title.
        CopyMoveDialogFragment.onCancel = TaskAction(this, 12)
        CopyMoveDialogFragment.initialText = title
        progressDialog = CopyMoveDialogFragment()
        GalleryUtils.runIfMainActivity(activity, RecoveryDialogAction(this, 1))
        listener?.onCancel()
    }

    suspend fun recoverFiles(param: kotlin.collections.List<Trash>): kotlin.collections.ArrayList<kotlin.Any?> {
        // Empty input returns the results field as it is, and nothing in this class clears it
        // between calls.
        if (param.isEmpty()) return results
        for ((itemIndex, item) in param.withIndex()) {
            // Once the job is cancelled, the remaining items are skipped, but the loop still
            // finishes and returns results.
            if (isActive) {
                // Each item's count is reported on the main thread before its copy starts.
                withContext(Dispatchers.Main) { ImageCountReporter(this@RecoverFilesTask2, itemIndex, param, item, null).invokeSuspend(Unit) }
                val onProgress = ProgressAction(this, item, 2)
                val onRecovered = ItemCollector(this, null)
                // A folder's trash copy is deleted, and the item recorded, only when the copy call
                // succeeds.
                if (item.type == "FOLDER") {
                    val target = File(item.sourcePath)
                    val source = File(item.trashPath)
                    if (!target.exists()) {
                        // mkdir creates only the last level, so target stays missing when its
                        // parent does not exist.
                        target.mkdir()
                    }
                    if (FileOperations.copy(source, target, ConsentCallback(onProgress, 9))) {
                        FileOperations.delete(source)
                        onRecovered(item, null)
                    }
                } else {
                    var target = File(item.sourcePath)
                    val source = File(item.trashPath)
                    val exists = source.exists()
                    Log.d("TAG", "recoverFile: " + item + " " + exists)
                    // Name already taken: recover under a timestamped name instead
                    if (target.exists()) {
                        // With millis 12345 and realExtension "jpg", the new name ends in
                        // "_12345.jpg", and the part before it comes from qf.w_2.r0 applied to
                        // sourcePath.
                        target = File(qf.w_2.r0(item.sourcePath) + "_" + System.currentTimeMillis() + "." + item.realExtension)
                    }
                    val parentFile = target.parentFile
                    if (parentFile != null && !parentFile.exists()) {
                        target.parentFile?.mkdir()
                    }
                    // A missing trash copy still counts as recovered, so the item is recorded
                    // without any copy.
                    if (source.exists()) {
                        // If the copy fails, the trash copy is kept and the item is not recorded.
                        if (FileOperations.copy(source, target, ConsentCallback(onProgress, 8))) {
                            FileOperations.delete(source)
                            val scanPaths = arrayOf(target.absolutePath)
                            val afterScan: suspend () -> Unit = { onRecovered(item, null) }
                            MediaScannerConnection.scanFile(mover.context, scanPaths, null, ScanCompletedListener())
                            // afterScan runs right after scanFile returns, not from the
                            // ScanCompletedListener, so recording does not wait for the scan.
                            afterScan()
                        }
                    } else {
                        onRecovered(item, null)
                    }
                }
                continue
                }
        }
        return results
    }

    public fun reportProgress(result: Any?) {
        // The cast only checks that result is a Pair and does not check its element types.
        val progress = result as Pair<Double, Long>
        progressDialog?.showProgress(progress)
        listener?.onError(progress)
    }
}
