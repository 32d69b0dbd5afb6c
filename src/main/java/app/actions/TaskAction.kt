package app.actions

import app.dispatch.MoveFilesTask
import app.dispatch.RecoverFilesTask2

/**
 * Cancel handler left on the progress dialog: stops the task and tells its listener. Kind 12 is a
 * RecoverFilesTask2, any other kind a MoveFilesTask.
 */
class TaskAction(private val task: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> {
                val recover = task as RecoverFilesTask2
                recover.cancel()
                recover.listener?.onCancel()
            }
            else -> {
                val move = task as MoveFilesTask
                move.cancel()
                move.listener?.onCancel()
            }
        }
    }
}
