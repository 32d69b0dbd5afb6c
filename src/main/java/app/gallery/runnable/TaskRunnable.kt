/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor takes an untyped
 * target and an integer code, and run casts target to the type that code's case expects and
 * performs that one action. Several cases reach into internals of AndroidX Fragment, Lifecycle,
 * Media3, Room and WorkManager, which is why the file suppresses invisible-reference checks. Codes
 * 21 and 22 work as a pair: case 21 queues another TaskRunnable with code 22 so that its
 * constraint-tracking Job is cancelled when the worker's future completes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")
package app.gallery.runnable

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.f1_2
import androidx.fragment.app.r1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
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
import java.util.Arrays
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
            0 -> {
                target as BaseViewModel
                // The runnable is cleared only after it returns, so if it throws, the exception
                // leaves run and pendingRunnable stays set.
                if (target.pendingRunnable != null) {
                    target.pendingRunnable!!.run()
                    target.pendingRunnable = null
                }
            }

            1 -> {
                target as ActivityHost
                ActivityHost.runPendingAction(target)
            }

            3 -> {
                // Holding the lambda in a Ref.ObjectRef lets it be replaced or cleared after this
                // runnable is queued; a null element makes this case a no-op.
                val seekCancelLambda = target as Ref.ObjectRef<(() -> Unit)?>
                seekCancelLambda.element?.invoke()
            }

            // INVISIBLE hides each view but keeps its layout space, unlike GONE.
            4 -> {
                (target as ArrayList<View>).forEach { it.visibility = View.INVISIBLE }
            }

            5 -> {
                target as Fragment
                // Resumes an enter transition that the fragment postponed with
                // postponeEnterTransition.
                target.startPostponedEnterTransition()
            }

            6 -> {
                for (item in (target as f1_2).m) {
                    item!!
                }
            }

            7 -> {
                target as ProcessLifecycleOwner
                // The stop check comes after the pause check, so when both y and x are zero, the E
                // set just above lets ON_STOP follow ON_PAUSE in one run; when y is nonzero, only
                // an E already set decides.
                if (target.y == 0) {
                    target.E = true
                    target.H.e(Lifecycle.Event.ON_PAUSE)
                }
                if (target.x == 0 && target.E) {
                    target.H.e(Lifecycle.Event.ON_STOP)
                    target.F = true
                }
            }

            8 -> {
                FormatUtils.checkValue(target)
                throw NullPointerException()
            }

            9 -> {
                target as DefaultAnalyticsCollector
                val player = target.R()
                target.sendEvent(player, 1028, q3.j1_2(player, 1))
                target.H.k()
            }

            10 -> {
                target as DefaultAudioSink
                // Reaching 300000 sets s1 on the renderer and restarts k0 from zero: k0 = 300000
                // triggers, 299999 does not. s.y must be a MediaCodecAudioRenderer or the cast
                // throws.
                if (target.k0 >= 300000L) {
                    (target.s.y as MediaCodecAudioRenderer).s1 = true
                    target.k0 = 0L
                }
            }

            11 -> {
                target as a2.h_2
                // E works as a once-only guard set last, so the call on y and the removal from F.n
                // happen only on the first run, and later runs do nothing.
                if (!target.E) {
                    target.y?.c(target.x)
                    target.F.n.remove(target)
                    target.E = true
                }
            }

            12 -> {
                target as a2.e_2
                target.c(null)
            }

            13 -> {
                target as c2.f_2
                // Under the lock on a, a set m ends the run early; otherwise l drops by one. From
                // l = 1 it reaches 0 and a() runs; from l = 0 it reaches -1 and an
                // IllegalStateException is stored in n instead of being thrown.
                synchronized(target.a) {
                    if (target.m) {
                        return
                    }
                    target.l--

                    if (target.l <= 0) {
                        if (target.l < 0) {
                            val ex = IllegalStateException()
                            synchronized(target.a) {
                                target.n = ex
                            }
                        } else {
                            target.a()
                        }
                    }
                }
            }

            14 -> {
                target as i2.g_2
                // The same countdown, but going negative throws: k = 2 gives 1 and nothing
                // happens, k = 1 gives 0 and c.a() runs, and k = 0 gives -1 and throws with
                // message "-1".
                target.k--
                if (target.k <= 0) {
                    if (target.k < 0) {
                        throw IllegalStateException(target.k.toString())
                    }
                    target.c.a()
                }
            }

            15 -> {
                target as SphericalGLSurfaceView
                val newSurface = target.J
                if (newSurface != null) {
                    val listeners = target.videoSurfaceListeners
                    for (listener in listeners) {
                        listener.x.u1(null)
                    }
                }
                if (target.I != null) {
                    target.I!!.release()
                }
                newSurface?.release()
                target.I = null
                target.J = null
            }

            16 -> {
                target as DefaultTimeBar
                target.e(false)
            }

            17 -> {
                target as s3.w_2
                target.o()
            }

            18 -> {
                (target as PlayerView).invalidate()
            }

            19 -> {
                target as InvalidationTracker
                // g is cleared and h closed while m is held; every flag in i.b is cleared and i.d
                // set while i's own lock is also held, so code that synchronizes on i never sees a
                // half-cleared array.
                synchronized(target.m) {
                    target.g = false
                    val tableTracker = target.i
                    synchronized(tableTracker) {
                        Arrays.fill(tableTracker.b, false)
                        tableTracker.d = true
                    }
                    val observer = target.h
                    observer?.close()
                }
            }

            20 -> {
                target as CoroutineWorker
                if (target.y.x is f5.a_2) {
                    target.x.cancel(null)
                }
            }

            21 -> {
                target as ConstraintTrackingWorker
                // When future.x is already an f5.a_2, the case returns before any delegate is
                // created.
                if (target.future.x is f5.a_2) {
                    return
                }

                val className =
                    target.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val log = Logger.get()
                // A null or empty class name ends the work with Failure, not Retry.
                if (className == null || className.isEmpty()) {
                    log.b(h5.a_2.a, "No worker to delegate to.")
                    target.future.set(ListenableWorker.Result.Failure())
                    return
                }

                target.delegate = target.workerFactory.createWorkerWithDefaultFallback(
                    target.applicationContext,
                    className,
                    target.x
                )

                // No worker could be created: fail the work.
                if (target.delegate == null) {
                    log.a(h5.a_2.a, "No worker to delegate to.")
                    target.future.set(ListenableWorker.Result.Failure())
                    return
                }

                val workManagerImpl =
                    WorkManagerImpl.getInstance(target.applicationContext)
                // The WorkSpec is looked up by this worker's id as a string; if none is found, the
                // work fails.
                val workSpec = workManagerImpl.M.w().i(target.id.toString())
                if (workSpec == null) {
                    target.future.set(ListenableWorker.Result.Failure())
                    return
                }

                // Track the constraints; the tracking is cancelled once the future completes.
                val trackers = workManagerImpl.trackers
                val workConstraintsTracker =
                    WorkConstraintsTracker(trackers)
                val preferConstraints = workManagerImpl.workTaskExecutor.taskCoroutineDispatcher
                val constraintsTracker =
                    workConstraintsTracker.listen(
                        workSpec,
                        preferConstraints,
                        target
                    )
                // The listener is added before the constraint check, so case 22 cancels the
                // tracking Job however the future ends, including the Retry set just below.
                target.future.addListener(
                    TaskRunnable(constraintsTracker, 22),
                    h.t_2(1)
                )

                // Constraints not met: ask for a retry.
                if (!workConstraintsTracker.areAllConstraintsMet(workSpec)) {
                    log.a(h5.a_2.a, "Constraints not met for delegate $className. Requesting retry.")
                    target.future.set(ListenableWorker.Result.Retry())
                    return
                }

                // If the constraints were met, delegate work to the instance returned by workerFactory.
                log.a(h5.a_2.a, "Constraints met for delegate $className")
                try {
                    val futureResult = target.delegate!!.startWork()
                    futureResult.addListener(
                        w4.d_2(
                            3,
                            target,
                            futureResult
                        ),
                        target.backgroundExecutor
                    )
                } catch (throwable: Throwable) {
                    val tag = h5.a_2.a
                    // The debug line is printed only when log.a is at most 3, the value of
                    // Log.DEBUG.
                    if (log.a <= 3) {
                        Log.d(tag, "Delegated worker $className threw exception in startWork.", throwable)
                    }
                    // When startWork throws, E is read under the lock on y to choose the result:
                    // true gives Retry and false gives Failure.
                    synchronized(target.y) {
                        if (target.E) {
                            log.a(tag, "Constraints were unmet, Retrying.")
                            target.future.set(ListenableWorker.Result.Retry())
                        } else {
                            target.future.set(ListenableWorker.Result.Failure())
                        }
                        return
                    }
                }
            }

            22 -> {
                target as Job
                // Cancels the constraint-tracking Job that case 21 handed over.
                target.cancel(null)
            }

            23 -> {
                // A failure to close is swallowed, so this case never throws an IOException out of
                // run.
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
                // Cases 27 and 28 and the else branch each dismiss their task's progress dialog
                // through runIfMainActivity; a null dialog is skipped by ?.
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
