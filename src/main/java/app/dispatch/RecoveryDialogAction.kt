/*
 * Called with the MainActivity, this dismisses the RecoverFilesTask2 progress dialog when kind is
 * 0. For any other kind it shows that dialog on the owner's fragment manager with an empty tag.
 */
package app.dispatch

import com.melvalio.gallery.ui.activity.main.MainActivity

class RecoveryDialogAction(
    private val owner: RecoverFilesTask2,
    private val kind: Int
) : Function1<com.melvalio.gallery.ui.activity.main.MainActivity, Unit> {
    private fun updateDialog(activity: com.melvalio.gallery.ui.activity.main.MainActivity) {
        when (kind) {
            0 -> owner.progressDialog?.dismiss()
            else -> owner.progressDialog?.show(owner.activity.supportFragmentManager, "")
        }
    }
    override fun invoke(p1: com.melvalio.gallery.ui.activity.main.MainActivity) = updateDialog(p1)
}
