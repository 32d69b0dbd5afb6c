/*
 * Tells whether the device's Android SDK level is at least the given one.
 */
package app.concurrent

import android.os.Build

object BitmapLoader {
    @JvmStatic
    fun isSdkAtLeast(level: Int): Boolean = Build.VERSION.SDK_INT >= level
}
