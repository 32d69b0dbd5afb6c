// Stands for kotlinx.coroutines' executor dispatcher (Executor.asCoroutineDispatcher, kotlinx-coroutines): runs coroutines on the given executor.
package qf

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class TaskDispatcher(executor: Executor) : CoroutineDispatcher() {
    private val delegate = executor.asCoroutineDispatcher()

    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)
}
