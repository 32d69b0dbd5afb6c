package fileloader

import app.collect.pendingJobs
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A queue of messages handled one at a time in scope: messageQueue holds them, remainingMessages
 * counts those not yet handled, and consumeMessage handles each.
 */
class JobHolder(
    @JvmField val scope: CoroutineScope,
    @JvmField val consumeMessage: suspend (Any?) -> Any?,
) {
    @JvmField val messageQueue: Channel<Any?> = Channel(Channel.UNLIMITED)
    @JvmField val remainingMessages: AtomicInteger = AtomicInteger(0)

    /** Queues a message; the first one queued starts the handling. */
    fun H(message: Any?) {
        check(messageQueue.trySend(message).isSuccess)
        if (remainingMessages.getAndIncrement() == 0) {
            scope.launch { pendingJobs() }
        }
    }
}
