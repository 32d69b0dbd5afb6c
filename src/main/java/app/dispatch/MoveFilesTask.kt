/*
 * Moves a list of paths as a BaseImporter job while a CopyMoveDialogFragment and a ScanListener
 * follow its progress. process hands the list to moveFiles, which passes each folder or file to a
 * MultiTypeHolder in order. onFinish builds and shows the dialog. onError and onResult each post
 * TaskDispatcher kind 2 to the UI thread, cancel the job, then notify the listener.
 */
package app.dispatch

import androidx.fragment.app.FragmentActivity
import app.actions.TaskAction
import kotlinx.coroutines.CoroutineScope
import app.common.GalleryUtils
import app.dialog2.CopyMoveDialogFragment
import app.util3.MultiTypeHolder
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class MoveFilesTask(
    val activity: FragmentActivity,
    val listener: ScanListener?,
) : BaseImporter() {

    val mover = MultiTypeHolder(activity)

    val results = ArrayList<Any?>()

    var progressDialog: CopyMoveDialogFragment? = null

    override suspend fun process(param: Any?): Any? {
        return moveFiles(param as kotlin.collections.List<String>)
    }

    public override fun onError(ex: kotlin.Throwable) {
        activity.runOnUiThread(TaskDispatcher(this, 2))
        this.cancel()
        listener?.onComplete()
    }

    public override fun onResult(result: Any?) {
        activity.runOnUiThread(TaskDispatcher(this, 2))
        this.cancel()
        listener?.onItem(result as kotlin.collections.List<kotlin.Any?>)
    }

    public override fun onFinish() {
        val title = activity.getString(R.string.moving_to_lock)
        // These are class-level fields, so every CopyMoveDialogFragment sees the values set here.
        CopyMoveDialogFragment.onCancel = TaskAction(this, 13)
        CopyMoveDialogFragment.initialText = title
        progressDialog = CopyMoveDialogFragment()
        // Kind 1 makes ProgressDialogAction show the dialog rather than dismiss it.
        GalleryUtils.runIfMainActivity(activity, ProgressDialogAction(this, 1))
        listener?.onCancel()
    }

    suspend fun moveFiles(param: kotlin.collections.List<String>): kotlin.collections.ArrayList<kotlin.Any?> {
        // Empty input returns the results field as it is, and nothing in this class clears it
        // between calls.
        if (param.isEmpty()) return results
        for ((itemIndex, itemPath) in param.withIndex()) {
            // Once the job is cancelled, the remaining items are skipped, but results is still
            // returned.
            if (isActive) {
                val item = File(itemPath)
                withContext(Dispatchers.Main) { VideoCountReporter(this@MoveFilesTask, itemIndex, param, item, null).invokeSuspend(Unit) }

                item.apply {
                    // Directories go in as "FOLDER", and paths that are neither a directory nor a
                    // file are skipped without notice.
                    if (isDirectory) {
                        mover.copyAndImportLegacy(itemPath, "FOLDER", ProgressAction(this@MoveFilesTask, item, 3), VideoItemCollector(this@MoveFilesTask, null))
                    } else if (isFile) {
                        // The type is "IMAGE" when qf.w_2.g0 returns true for the path and "VIDEO"
                        // otherwise.
                        mover.copyAndImport(itemPath, if (qf.w_2.g0(itemPath)) "IMAGE" else "VIDEO", ProgressAction(this@MoveFilesTask, item, 3), VideoItemCollector(this@MoveFilesTask, null))
                    }
                }
                continue
                }
        }
        return results
    }

    public fun reportProgress(result: Any?) {
        val progress = result as Pair<Double, Long>
        progressDialog?.showProgress(progress)
        listener?.onError(progress)
    }
}
