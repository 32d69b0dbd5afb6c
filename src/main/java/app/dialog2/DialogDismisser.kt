/*
 * Dismisses a dialog fragment when called with an activity; mode 0 tolerates saved state, while
 * other modes use plain dismiss(), which the fragment library rejects after state has been saved.
 */
package app.dialog2

import android.app.Activity
import androidx.fragment.app.DialogFragment

class DialogDismisser(private val target: DialogFragment, private val mode: Int) :
    kotlin.jvm.functions.Function1<Activity, Unit> {
    fun dismiss(activity:Activity){

        when (this.mode) {
            0 -> {
                this.target.dismissAllowingStateLoss()
            }
            else -> {
                this.target.dismiss()
            }
        }
    }

    override fun invoke(it:Activity) {


        when (this.mode) {
            0 -> {
                this.dismiss(it)


            }
            else -> {
                this.dismiss(it)
            }
        }


    }
}
