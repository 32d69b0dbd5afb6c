package app.callbacks

import app.dispatch.PasteTask

/**
 * Runs when the scans after a task are done. Kind 4: a paste; its listener gets the result on the
 * UI thread.
 */
class SessionCallback(
    private val kind: Int,
    private val host: Any,
    private val value: Any?,
) : () -> Unit {
    override fun invoke() {
        val task = host as PasteTask
        task.activity.runOnUiThread { task.dismiss?.onItem(value) }
    }
}
