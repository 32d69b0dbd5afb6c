/*
 * Runs one BaseImporter pass. It cancels and joins any previous job, calls onFinish, starts
 * process through async, stores the Deferred as task.job and awaits it. It then cancels the task.
 */
package app.dispatch

import android.util.Log
import kotlinx.coroutines.async

class RecoveryJob(
    private val task: BaseImporter,
    private val value: Any
) {
    suspend fun run() {
        // Cancel and wait for any previous run
        task.job?.let {
            it.cancel()
            it.join()
        }
        Log.d("TAG", "onBackgroundEvent: ")
        task.onFinish()
        val deferred = task.async(task.scope) {
            val any = task.process(value)
            any
        }
        task.job = deferred
        val await = deferred.await()
        // A null result skips onResult, so the listener gets no item callback for that run.
        if (await != null) {
            println("await")
            task.onResult(await)
        }
        task.cancel()
    }
}
