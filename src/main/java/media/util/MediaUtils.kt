package media.util

import android.content.res.Resources
import android.util.TypedValue

object MediaUtils {
    @JvmStatic
    fun dpToPixels(resources: Resources, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
}
