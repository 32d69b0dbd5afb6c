/*
 * Thin static wrappers over ActivityCompat that ask whether a permission rationale should be shown
 * and request permissions for a request code.
 */
package app.permission

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionHelper {
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /**
     * Null entries are dropped before the request is made.
     */
    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String?>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions.filterNotNull().toTypedArray(), requestCode)
}
