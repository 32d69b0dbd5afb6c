/*
 * Wraps a load-failure action as a one-argument function; the argument is ignored, mode 0 returns
 * Unit and other modes return the action's result.
 */
package ads

import app.gallery.runnable.LoadFailureAction

class ErrorCallbackAdapter(
    private val callback: LoadFailureAction,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        return when (mode) {
            0 -> {
                callback()
                Unit
            }
            else -> {
                callback()
            }
        }

    }
}
