/*
 * Deletes a list of paths, either moving each one to the bin through FileSourceLoader or erasing
 * it through MediaDeleter, while feeding a CopyMoveDialogFragment and an optional ScanListener
 * with progress. onFinish sets the dialog's class-wide cancel hook and title and then shows the
 * dialog. process runs deleteFiles. onResult and onError post TaskRunnable kind 29 on the UI
 * thread, cancel the task and then notify the listener. Progress comes either from the loop itself
 * or from ProgressAction callbacks, and both go through reportProgress.
 */
package app.dispatch

import androidx.fragment.app.FragmentActivity
import app.dialog2.CopyMoveDialogFragment
import app.common.GalleryUtils
import app.gallery.runnable.TaskRunnable
import app.storage.MediaDeleter
import com.bumptech.glide.d_2
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import fileloader.FileSourceLoader
import java.io.File
import qf.w_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive

class DeleteTask(
    val activity: FragmentActivity,
    private val toBin: Boolean,
    val dismiss: ScanListener?
) : BaseImporter() {

    private val helper = FileSourceLoader(activity,5)
    /**
     * deleteFiles returns this list both on empty input and after the loop, so onResult receives
     * this same instance.
     */
    val results = ArrayList<Any?>()
    var progressDialog: CopyMoveDialogFragment? = null

    override suspend fun process(data: Any): Any? {
        return deleteFiles(data as List<String>)
    }


    override fun onError(error: Throwable) {
        activity.runOnUiThread(TaskRunnable(this, 29))
        cancel()
        dismiss?.onComplete()
    }

    override fun onResult(result: Any) {
        activity.runOnUiThread(TaskRunnable(this, 29))
        cancel()
        dismiss?.onItem(result as List<Any?>)
    }

    override fun onFinish() {
        // onCancel and initialText are set on the class rather than on an instance, so the last
        // task to run onFinish decides the title and cancel behaviour of the next dialog created.
        CopyMoveDialogFragment.onCancel = object : CallbackUnit {
            override fun invoke() {
                cancel()
                dismiss?.onCancel()
            }
        }
        CopyMoveDialogFragment.initialText = activity.getString(
            if (toBin) {
                R.string.move_to_bin
            } else {
                R.string.deleting
            }
        )
        progressDialog = CopyMoveDialogFragment()
        GalleryUtils.runIfMainActivity(activity){
            progressDialog?.show(activity.supportFragmentManager,"")
        }
        dismiss?.onCancel()
    }

    /**
     * Cancellation is checked once per path, so a cancel skips every remaining item but lets the
     * current copy or delete run to its end.
     */
    suspend fun deleteFiles(paths: List<String>): ArrayList<Any?> {
        if (paths.isEmpty()) {
            return results
        }
        paths.forEachIndexed { i, s ->
            if (isActive) {
                val file = File(s)

                d_2.N0<Any?>(Dispatchers.Main, AudioCountReporter(this, i, paths, file, null))

                if (!toBin) {

                    // Only plain deletes report progress here, as a count: the second of three
                    // paths sends Pair(2.0, 3). Bin moves report through ProgressAction instead,
                    // paired with the file's length.
                    reportProgress(
                        Pair(
                            (i + 1).toDouble(),
                            paths.size.toLong()
                        )
                    )
                }

                if (toBin) {
                    if (isActive) {


                        val progressUpdateCallback = ProgressAction(this, file,0)

                        val fileDeletionCallback = AudioItemCollector(this,null)


                        // Directories and single files use different FileSourceLoader calls. A
                        // file is labelled IMAGE when w_2.g0 returns true for its path, and VIDEO
                        // otherwise.
                        if (File(s).isDirectory) {

                            helper.copyDirectoryAndRegister(
                                s,
                                "FOLDER",
                                progressUpdateCallback,
                                fileDeletionCallback
                            )
                        } else {

                            helper.copyFileAndRegister(
                                s,
                                if (w_2.g0(s)) "IMAGE" else "VIDEO",
                                progressUpdateCallback,
                                fileDeletionCallback
                            )
                        }
                    }

                } else {
                    // Each path is deleted on its own, wrapped in a one-element list.
                    MediaDeleter.deletePaths(arrayListOf(s), activity, null)

                }
            }
        }
        return results
    }

    /**
     * Both callers pass a Pair<Double, Long>, and anything else fails the cast. The same pair goes
     * to the dialog and to the listener's onError.
     */
    fun reportProgress(progressInfo: Any?) {
        val progress = progressInfo as Pair<Double, Long>
        progressDialog?.showProgress(progress)
        dismiss?.onError(progress)
    }

}
