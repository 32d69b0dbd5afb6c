@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.gallery.runnable

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.DefaultTimeBar
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.futures.AbstractFuture
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.animdrawable.AnimatedDrawable
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher

// The library members TaskRunnable's branches read under their obfuscated names, handed on to
// the served libraries' own fields and methods.

// Branch 6: a fragment transaction's run-on-commit actions.
internal val androidx.fragment.app.FragmentTransaction.m: ArrayList<Runnable>
    get() = mCommitRunnables ?: ArrayList()

// Branch 7: ProcessLifecycleOwner's delayed pause.
internal var ProcessLifecycleOwner.x: Int
    get() = startedCounter
    set(value) { startedCounter = value }
internal var ProcessLifecycleOwner.y: Int
    get() = resumedCounter
    set(value) { resumedCounter = value }
internal var ProcessLifecycleOwner.E: Boolean
    get() = pauseSent
    set(value) { pauseSent = value }
internal var ProcessLifecycleOwner.F: Boolean
    get() = stopSent
    set(value) { stopSent = value }
internal val ProcessLifecycleOwner.H: LifecycleRegistry
    get() = this.registry
internal fun LifecycleRegistry.e(event: Lifecycle.Event) = handleLifecycleEvent(event)

// Branch 9: the analytics collector's release.
internal fun DefaultAnalyticsCollector.R(): AnalyticsListener.EventTime = generateCurrentPlayerMediaPeriodEventTime()
internal fun DefaultAnalyticsCollector.sendEvent(
    eventTime: AnalyticsListener.EventTime,
    eventFlag: Int,
    event: ListenerSet.Event<AnalyticsListener>,
) {
    DefaultAnalyticsCollector::class.java
        .getDeclaredMethod("sendEvent", AnalyticsListener.EventTime::class.java, Int::class.javaPrimitiveType, ListenerSet.Event::class.java)
        .let { it.isAccessible = true; it.invoke(this, eventTime, eventFlag, event) }
}
internal val DefaultAnalyticsCollector.H: ListenerSet<AnalyticsListener>
    get() = listeners
internal fun ListenerSet<*>.k() = release()

// Branch 10: skipped silence reported to the audio renderer.
internal var DefaultAudioSink.k0: Long
    get() = accumulatedSkippedSilenceDurationUs
    set(value) { accumulatedSkippedSilenceDurationUs = value }
internal val DefaultAudioSink.s: AudioSink.Listener
    get() = this.listener!!
// The renderer's sink listener is an inner class; y is the renderer that owns it.
internal val AudioSink.Listener.y: Any
    get() = javaClass.getDeclaredField("this$0").let { it.isAccessible = true; it.get(this) }
internal var MediaCodecAudioRenderer.s1: Boolean
    get() = hasPendingReportedSkippedSilence
    set(value) { hasPendingReportedSkippedSilence = value }

// Branch 15: the spherical view's surface release.
internal var SphericalGLSurfaceView.J: Surface?
    get() = surface
    set(value) { surface = value }
internal var SphericalGLSurfaceView.I: SurfaceTexture?
    get() = surfaceTexture
    set(value) { surfaceTexture = value }
internal val SphericalGLSurfaceView.x: CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>
    get() = videoSurfaceListeners
// The player's surface listener is an inner class; x is the player that owns it.
internal val SphericalGLSurfaceView.VideoSurfaceListener.x: ExoPlayerImpl
    get() = javaClass.getDeclaredField("this$0").let { it.isAccessible = true; it.get(this) } as ExoPlayerImpl
internal fun ExoPlayerImpl.u1(videoOutput: Any?) = setVideoOutputInternal(videoOutput)

// Branch 16: the time bar's delayed stop of scrubbing.
internal fun DefaultTimeBar.e(canceled: Boolean) = stopScrubbing(canceled)

// Branch 17: the animated drawable's redraw step.
internal fun AnimatedDrawable.o() = invalidateSelf()

// Branch 19: the invalidation tracker's auto-close callback.
internal val InvalidationTracker.m: Any
    get() = trackerLock
internal var InvalidationTracker.g: Boolean
    get() = initialized
    set(value) { initialized = value }
internal val InvalidationTracker.i: InvalidationTracker.ObservedTableTracker
    get() = observedTableTracker
internal val InvalidationTracker.h: SupportSQLiteStatement?
    get() = cleanupStatement
internal val InvalidationTracker.ObservedTableTracker.b: BooleanArray
    get() = triggerStates
internal var InvalidationTracker.ObservedTableTracker.d: Boolean
    get() = needsSync
    set(value) { needsSync = value }

// Branch 20: CoroutineWorker cancels its job once its future is cancelled.
internal val CoroutineWorker.y: SettableFuture<ListenableWorker.Result>
    get() = future
internal val CoroutineWorker.x: Job
    get() = job
// x is the future's value; a cancelled future shows the cancellation marker.
internal val AbstractFuture<*>.x: Any?
    get() = if (isCancelled) f5.a_2 else null

// Branch 21: ConstraintTrackingWorker's setup.
internal val androidx.work.impl.workers.ConstraintTrackingWorker.future: SettableFuture<ListenableWorker.Result>
    get() = this.getFutureField()
private fun androidx.work.impl.workers.ConstraintTrackingWorker.getFutureField(): SettableFuture<ListenableWorker.Result> =
    javaClass.getDeclaredField("future").let { it.isAccessible = true; it.get(this) } as SettableFuture<ListenableWorker.Result>
internal val androidx.work.impl.workers.ConstraintTrackingWorker.x: WorkerParameters
    get() = javaClass.getDeclaredField("workerParameters").let { it.isAccessible = true; it.get(this) } as WorkerParameters
internal val androidx.work.impl.workers.ConstraintTrackingWorker.y: Any
    get() = javaClass.getDeclaredField("lock").let { it.isAccessible = true; it.get(this) }
internal val androidx.work.impl.workers.ConstraintTrackingWorker.E: Boolean
    get() = javaClass.getDeclaredField("areConstraintsUnmet").let { it.isAccessible = true; it.getBoolean(this) }
internal val WorkManagerImpl.M: WorkDatabase
    get() = workDatabase
internal fun WorkDatabase.w(): WorkSpecDao = workSpecDao()
internal fun WorkSpecDao.i(id: String) = getWorkSpec(id)
internal val TaskExecutor.taskCoroutineDispatcher: CoroutineDispatcher
    get() = serialTaskExecutor.asCoroutineDispatcher()
// The logger's level (Log.INFO when the logger keeps none), and its debug and error lines.
internal val Logger.a: Int
    get() = (this as? Logger.LogcatLogger)?.mLoggingLevel ?: android.util.Log.INFO
internal fun Logger.a(tag: String, message: String) = debug(tag, message)
internal fun Logger.b(tag: String, message: String) = error(tag, message)
