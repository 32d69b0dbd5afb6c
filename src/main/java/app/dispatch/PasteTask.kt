package app.dispatch

import androidx.fragment.app.FragmentActivity
import app.common.GalleryUtils
import app.dialog2.CopyMoveDialogFragment
import app.gallery.runnable.TaskRunnable
import app.profile.FileUtils
import app.work.IndexedRunnable
import com.bumptech.glide.d_2
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import java.io.File
import qf.e0_2
import app.reflect.o_2
import app.util4.c_2

/**
 * Copies or moves each listed path into the folder `path`. In move mode, each source is deleted
 * once its copy call has returned.
 */
class PasteTask(
    private val activity: FragmentActivity,
    private val path: String,
    private val move: Boolean,
    private val dismiss: ScanListener?
) : BaseImporter() {

    private val helper = FileUtils(activity)
    var progressDialog: CopyMoveDialogFragment? = null
    private val scopes = ArrayList<String>()

    /**
     * The input must be a List<String>, or the cast throws. The result is always an empty string.
     */
    override suspend fun process(data: Any): Any? {
        return copyFiles(data as List<String>)
    }

    override fun onFinish() {
        val text = if (move) R.string.move_to else R.string.copy_to
        // This handler is stored on CopyMoveDialogFragment itself, so each later onFinish call
        // replaces it.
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
        dismiss?.onComplete()
    }

    override fun onResult(result: Any) {
        val data = result as String
        // The result and error paths share the same teardown: a UI-thread runnable, then cancel().
        activity.runOnUiThread(TaskRunnable(this, 27))
        cancel()
        d_2.h0(this, e0_2.b, 0, AppOpenManager(this, data), 2)
    }

    override fun onError(error: Throwable) {
        activity.runOnUiThread(TaskRunnable(this, 27))
        cancel()
        dismiss?.onCancel()
    }

    suspend fun copyFiles(paths: List<String>): String {
        // An empty list gives the same "" as a finished run, so callers cannot tell the two apart.
        if (paths.isEmpty()) {
            return ""
        }
        paths.forEachIndexed { index, s ->
            if (c_2.m0(this)) {

                val from = File(s)
                // Every item goes into the same destination folder.
                val toFrom = File(path)

                d_2.N0(o_2.a, ListItem(this, index, paths, from))
                // The last callback argument, 0 for move and 1 for copy, tells the callbacks which
                // mode is running.
                if (move) {
                    if (from.isDirectory) {
                        helper.copyDirectory(
                            from,
                            toFrom,
                            MainFragmentAction(this, s, 0),
                            ComponentContextWrapper(this, from, 0)
                        )
                    } else {
                        helper.copyFile(
                            from,
                            toFrom,
                            MainFragmentAction(this, s, 0),
                            ComponentContextWrapper(this, from, 0)
                        )
                    }
                    // This runs only in move mode, after this item's copy call has returned.
                    FileDeleter.delete(from)
                } else {
                    if (from.isDirectory) {
                        helper.copyDirectory(
                            from,
                            toFrom,
                            MainFragmentAction(this, s, 1),
                            ComponentContextWrapper(this, from, 1)
                        )
                    } else {
                        helper.copyFile(
                            from,
                            toFrom,
                            MainFragmentAction(this, s, 1),
                            ComponentContextWrapper(this, from, 1)
                        )
                    }
                }

            }

        }
        return ""
    }

    /**
     * Expects a Pair<Double, Long>. The dialog update is posted to the UI thread, while the
     * listener gets the same pair on the calling thread.
     */
    fun reportProgress(progressInfo: Any?) {
        val f = progressInfo as Pair<Double, Long>
        activity.runOnUiThread(IndexedRunnable(6, this, f))
        dismiss?.onError(f)
    }
}
