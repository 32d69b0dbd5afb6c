/*
 * Adapts a RecoverFilesTask to a MainActivity callback. Kind 0 dismisses the task's progress
 * dialog, and any other kind shows it through the task activity's fragment manager with an empty
 * tag.
 */
package app.dispatch

import com.melvalio.gallery.ui.activity.main.MainActivity

class MainActivityAction(val owner: RecoverFilesTask, val kind: Int) : Function1<MainActivity, kotlin.Unit> {
    fun handleActivity(activity: MainActivity) {
        when (kind) {
            0 -> owner.progressDialog?.dismiss()
            else -> {
                owner.progressDialog?.show(owner.activity.supportFragmentManager, "")
            }
        }
    }

    override fun invoke(activity: MainActivity) {
        handleActivity(activity)
    }
}
