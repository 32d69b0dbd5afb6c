package coroutines.suspend

import request.RunRequest

/** Runs requests through its target. */
class SuspendRunnerCoroutine(@JvmField val target: RunTarget)

/** What a SuspendRunnerCoroutine hands its requests to. */
fun interface RunTarget {
    fun r0(request: RunRequest): Any?
}
