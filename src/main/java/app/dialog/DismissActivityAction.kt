/*
 * Activity callback that dismisses a PermissionSheet allowing state loss; any mode other than 0
 * then also calls the shared PermissionSheet.sheetListener, if one is set.
 */
package app.dialog

import android.app.Activity

class DismissActivityAction(
    private val permissionSheet: PermissionSheet,
    private val mode: Int
) : Function1<Activity, Unit> {
    override fun invoke(activity: Activity) {
        when (mode) {
            0 -> permissionSheet.dismissAllowingStateLoss()
            else -> {
                permissionSheet.dismissAllowingStateLoss()
                PermissionSheet.sheetListener?.invoke()
            }
        }
    }
}
