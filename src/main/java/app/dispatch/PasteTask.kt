/*
 * Copies or moves a list of files and folders into one destination directory with FileUtils,
 * showing progress in a CopyMoveDialogFragment and reporting to an optional ScanListener. Dialog
 * setup in onFinish, the UI-thread post on results and errors and reportProgress follow the delete
 * task's pattern, here with TaskRunnable kind 27. A move is a copy followed by deleting the
 * source. The kind given to MovedPathCollector and ProgressReporter is 0 for a move and 1 for a
 * copy. A result string is handed to MediaScanLambda on the IO dispatcher.
 */
package app.dispatch

import androidx.fragment.app.FragmentActivity
import app.common.GalleryUtils
import app.dialog2.CopyMoveDialogFragment
import app.gallery.runnable.TaskRunnable
import app.profile.FileUtils
import com.bumptech.glide.d_2
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PasteTask(
    val activity: FragmentActivity,
    private val path: String,
    private val move: Boolean,
    val dismiss: ScanListener?
) : BaseImporter() {

    private val helper = FileUtils(activity)
    var progressDialog: CopyMoveDialogFragment? = null
    val movedPaths = ArrayList<String>()

    override suspend fun process(data: Any): Any? {
        return copyFiles(data as List<String>)
    }

    override fun onFinish() {
        // The dialog title depends on the mode: move_to for moves and copy_to for copies.
        val text = if (move) R.string.move_to else R.string.copy_to
        CopyMoveDialogFragment.onCancel = object : CallbackUnit {
            override fun invoke() {
                cancel()
                dismiss?.onCancel()
            }
        }
        CopyMoveDialogFragment.initialText = activity.getString(text)
        progressDialog = CopyMoveDialogFragment()
        GalleryUtils.runIfMainActivity(activity) {
            progressDialog?.show(activity.supportFragmentManager, "")
        }
        dismiss?.onCancel()
    }

    override fun onResult(result: Any) {
        val data = result as String
        activity.runOnUiThread(TaskRunnable(this, 27))
        cancel()
        // The result string goes to MediaScanLambda, launched on Dispatchers.IO so its work runs
        // off the main thread.
        launch(Dispatchers.IO) { MediaScanLambda(this@PasteTask, data).invokeSuspend() }
    }

    override fun onError(error: Throwable) {
        activity.runOnUiThread(TaskRunnable(this, 27))
        cancel()
        dismiss?.onComplete()
    }

    /**
     * Returns an empty string on every path through the method, so the value reaching onResult is
     * that empty string.
     */
    suspend fun copyFiles(paths: List<String>): String {
        if (paths.isEmpty()) {
            return ""
        }
        paths.forEachIndexed { index, s ->
            if (isActive) {

                val from = File(s)
                // Every item goes into the same destination directory given at construction.
                val toFrom = File(path)

                d_2.N0<Any?>(Dispatchers.Main, DocumentCountReporter(this, index, paths, from, null))
                if (move) {
                    if (from.isDirectory) {
                        helper.copyDirectory(
                            from,
                            toFrom,
                            MovedPathCollector(this, s, 0),
                            ProgressReporter(this, from, 0)
                        )
                    } else {
                        helper.copyFile(
                            from,
                            toFrom,
                            MovedPathCollector(this, s, 0),
                            ProgressReporter(this, from, 0)
                        )
                    }
                    // The source is deleted only after the copy call returns. Reversing these
                    // steps would remove the data before it reached the destination.
                    FileDeleter.delete(from)
                } else {
                    if (from.isDirectory) {
                        helper.copyDirectory(
                            from,
                            toFrom,
                            MovedPathCollector(this, s, 1),
                            ProgressReporter(this, from, 1)
                        )
                    } else {
                        helper.copyFile(
                            from,
                            toFrom,
                            MovedPathCollector(this, s, 1),
                            ProgressReporter(this, from, 1)
                        )
                    }
                }

            }

        }
        return ""
    }

    /**
     * Receives a Pair<Double, Long> and forwards it to both the dialog and the listener's onError.
     */
    fun reportProgress(progressInfo: Any?) {
        val f = progressInfo as Pair<Double, Long>
        progressDialog?.showProgress(f)
        dismiss?.onError(f)
    }
}
