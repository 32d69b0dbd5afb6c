package app.pool

import java.util.concurrent.TimeUnit

/**
 * A pool of entries that are evicted once idle for keepAliveNanos, or when more than maxIdle are
 * idle. TaskDispatcher's cleanup pass runs while cleanupRunning is set.
 */
class TaskQueue(@JvmField val maxIdle: Int, keepAlive: Long, unit: TimeUnit) {
    @JvmField val keepAliveNanos: Long = unit.toNanos(keepAlive)
    @JvmField val tasks: MutableList<QueuedTask> = ArrayList()
    @JvmField var cleanupRunning: Boolean = false

    /** The number of calls still using [task]; zero marks it idle since now. */
    fun activeCount(task: QueuedTask, now: Long): Int {
        if (task.calls.isEmpty() && task.idleAtNanos == Long.MAX_VALUE) {
            task.idleAtNanos = now
        }
        return task.calls.size
    }
}
