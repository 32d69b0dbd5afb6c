package app.pool

import java.net.Socket

/**
 * One pooled entry: its socket, the calls using it, and since when it is idle (System.nanoTime).
 */
class QueuedTask(@JvmField val socket: Socket?) {
    @JvmField val calls: MutableList<Any> = ArrayList()
    @JvmField var idleAtNanos: Long = Long.MAX_VALUE
}
