/*
 * Shows or removes a PdfExportTask's progress dialog when invoked with a MainActivity: kind 0
 * dismisses it allowing state loss, and any other kind shows it.
 */
package app.dispatch

import com.melvalio.gallery.ui.activity.main.MainActivity
import kotlin.jvm.internal.Lambda

class DialogToggleAction(private val owner: PdfExportTask, private val kind: Int) : Lambda<Unit>(1),
    Function1<MainActivity, Unit> {
    override fun invoke(p1: MainActivity) {
        when(kind){
            0->owner.progressDialog?.dismissAllowingStateLoss()
            else->owner.progressDialog?.show(owner.activity.supportFragmentManager,"")
        }
    }
}
