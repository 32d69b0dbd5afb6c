// Stands for androidx.work's ConstraintTrackingWorker listener (obfuscated w4.d_2, kind 3): once the delegate's future is done, pass its result on, or retry when the constraints became unmet.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package w4

import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture

class d_2(private val kind: Int, private val worker: Any, private val inner: Any) : Runnable {
    override fun run() {
        val worker = worker as ConstraintTrackingWorker
        @Suppress("UNCHECKED_CAST")
        val inner = inner as ListenableFuture<ListenableWorker.Result>
        synchronized(worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(ListenableWorker.Result.retry())
            } else {
                worker.future.setFuture(inner)
            }
        }
    }
}
