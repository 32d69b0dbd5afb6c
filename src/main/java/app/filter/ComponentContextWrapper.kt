package app.filter

import android.graphics.Bitmap

/** Filtering step of the filter dialog's save coroutine. */
object ComponentContextWrapper {
    @JvmStatic
    fun applyFilter(bitmap: Bitmap?, config: String): Bitmap? =
        bitmap?.let { FilterUtils.applyFilter(it, config) }
}
