/*
 * Shows or hides the PasteTask's progress dialog on a MainActivity: kind 0 dismisses it, and any
 * other kind shows it.
 */
package app.dispatch

import com.melvalio.gallery.ui.activity.main.MainActivity

class DialogVisibilityAction(
    private val host: PasteTask,
    private val kind: Int,
) : (MainActivity) -> Unit {
    override fun invoke(activity: MainActivity) {
        dismissOrShowDialog(activity)
    }

    fun dismissOrShowDialog(activity: MainActivity) {
        if (kind == 0) {
            // dismissAllowingStateLoss does not throw if the activity's state has already been
            // saved.
            host.progressDialog?.dismissAllowingStateLoss()
        } else {
            host.progressDialog?.show(host.activity.supportFragmentManager, "")
        }
    }
}
