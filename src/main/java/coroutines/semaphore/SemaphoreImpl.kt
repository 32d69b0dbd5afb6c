package coroutines.semaphore

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Semaphore

/**
 * Semaphore whose waiting cells hand their owner back on cancel; the permits themselves are kept by
 * kotlinx.coroutines' Semaphore.
 */
open class SemaphoreImpl(permits: Int) {
    private val permitSemaphore = Semaphore(permits)

    /** Owner last stored through cellUpdater by a cancelled cell. */
    @Volatile
    @JvmField
    var cell: Any? = null

    fun release(owner: Any?) {
        permitSemaphore.release()
    }

    companion object {
        @JvmField
        val cellUpdater: AtomicReferenceFieldUpdater<SemaphoreImpl, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SemaphoreImpl::class.java, Any::class.java, "cell")
    }
}
