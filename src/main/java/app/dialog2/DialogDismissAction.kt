/*
 * Dismisses an EmptyTrashDialogFragment even if its state has been saved; in any mode but 0 it
 * then runs the fragment's static onConfirm hook, if one is set.
 */
package app.dialog2

class DialogDismissAction(private val holder: EmptyTrashDialogFragment, private val mode: Int) :
    Function0<Unit> {

    fun dismissDialog(){

        when (this.mode) {
            0 -> {
                this.holder.dismissAllowingStateLoss()


            }
            else -> {
                val holder2 = this.holder
                holder2.dismissAllowingStateLoss()
                EmptyTrashDialogFragment.onConfirm?.invoke()
            }
        }
    }
    override fun invoke() {

        // Both branches call dismissDialog, which applies the mode itself.
        when (this.mode) {
            0 -> {
                dismissDialog()


            }
            else -> {
                dismissDialog()

            }



        }
    }


}
