/*
 * Every branch, whatever the kind, calls dismissAllowingStateLoss on the owner, so the dialog
 * closes without an exception even after its state has been saved.
 */
package app.dialog2

import kotlin.jvm.internal.Lambda

class DismissAction(
    val owner: PropertyDialog,
    val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> when (kind) {
                0 -> owner.dismissAllowingStateLoss()
                else -> owner.dismissAllowingStateLoss()
            }
            else -> when (kind) {
                0 -> owner.dismissAllowingStateLoss()
                else -> owner.dismissAllowingStateLoss()
            }
        }
    }
}
