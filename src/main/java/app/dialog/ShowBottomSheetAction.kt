/*
 * Callback that hands a DismissActivityAction for the sheet to GalleryUtils.runIfActivityAdded;
 * mode 0 passes mode 0 and any other mode passes 1, so only mode 0 skips the sheet listener.
 */
package app.dialog

import app.common.GalleryUtils

class ShowBottomSheetAction(
    private val permissionSheet: PermissionSheet,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> GalleryUtils.runIfActivityAdded(
                permissionSheet,
                DismissActivityAction(permissionSheet, 0)
            )
            else -> GalleryUtils.runIfActivityAdded(
                permissionSheet,
                DismissActivityAction(permissionSheet, 1)
            )
        }
    }
}
