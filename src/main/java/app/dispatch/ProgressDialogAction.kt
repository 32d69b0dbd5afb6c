/*
 * Shows or dismisses MoveFilesTask's progress dialog on a MainActivity: kind 0 dismisses it, and
 * any other kind shows it with an empty tag.
 */
package app.dispatch

import com.melvalio.gallery.ui.activity.main.MainActivity

class ProgressDialogAction(
    private val host: MoveFilesTask,
    private val kind: Int,
) : (MainActivity) -> Unit {
    override fun invoke(activity: MainActivity) {
        dismissOrShowProgress(activity)
    }

    fun dismissOrShowProgress(activity: MainActivity) {
        if (kind == 0) {
            host.progressDialog?.dismiss()
        } else {
            host.progressDialog?.show(host.activity.supportFragmentManager, "")
        }
    }
}
