package coroutines.suspend

import kotlinx.coroutines.CoroutineScope
import request.RunRequest

/** Suspend block that hands [request] to the runner's target and returns its result. */
fun SuspendRunnerCoroutine.suspendRun(request: RunRequest): suspend CoroutineScope.() -> Any? = {
    target.r0(request)
}
