package app.collect

import fileloader.JobHolder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

/**
 * Receives queued messages one by one and hands each to the consumer.
 * Suspends until the remaining message count drops to zero.
 */
suspend fun JobHolder.pendingJobs() {
    // Calling this with no pending messages fails with IllegalStateException.
    check((remainingMessages as AtomicInteger).get() > 0)
    // Each pass checks for cancellation and then suspends on receive. The count drops only after
    // the consumer returns.
    do {
        (scope as CoroutineScope).coroutineContext.ensureActive()

        @Suppress("UNCHECKED_CAST")
        val consumer = consumeMessage as suspend (Any?) -> Any?
        @Suppress("UNCHECKED_CAST")
        consumer((messageQueue as Channel<Any?>).receive())
    } while ((remainingMessages as AtomicInteger).decrementAndGet() != 0)
}
