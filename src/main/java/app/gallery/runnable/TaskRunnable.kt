package app.gallery.runnable

import android.view.View
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.ui.PlayerView
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.adapter.ActivityAction
import app.adapter.BaseFragment
import app.common.GalleryUtils
import app.dispatch.DeleteTask
import app.dispatch.PasteTask
import app.dispatch.PdfExportTask
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Runs one of several small tasks on [target]; [clickEvent] selects which one.
 */
class TaskRunnable(
    private val target: Any,
    private val clickEvent: Int
) : Runnable {

    /**
     * Any clickEvent not listed falls to the DeleteTask branch. target must have the type its
     * branch casts to, or a ClassCastException is thrown.
     */
    override fun run() {
        when (clickEvent) {
            3 -> {
                // A null element does nothing.
                val seekCancelLambda = target as Ref.ObjectRef<(() -> Unit)?>
                seekCancelLambda.element?.invoke()
            }

            4 -> {
                (target as ArrayList<View>).forEach { it.visibility = 4 }
            }

            5 -> {
                (target as Fragment).startPostponedEnterTransition()
            }

            9 -> {
                (target as DefaultAnalyticsCollector).release()
            }

            18 -> {
                (target as PlayerView).invalidate()
            }

            21 -> {
                (target as ConstraintTrackingWorker).startWork()
            }

            22 -> {
                target as Job
                target.cancel(null)
            }

            23 -> {
                try {
                    (target as InputStream).close()
                } catch (ignored: IOException) {
                }
            }

            25 -> {
                target as BaseFragment<*>
                GalleryUtils.runIfActivityAdded(target, ActivityAction(target, 0))
            }

            26 -> {
                (target as Function0<*>).invoke()
            }

            27 -> {
                target as PasteTask
                GalleryUtils.runIfMainActivity(target.activity) { target.progressDialog?.dismiss() }
            }

            28 -> {
                target as PdfExportTask
                GalleryUtils.runIfMainActivity(target.activity) { target.progressDialog?.dismiss() }
            }

            else -> {
                target as DeleteTask
                GalleryUtils.runIfMainActivity(target.activity) { target.progressDialog?.dismiss() }
            }
        }
    }
}
