package app.filter

import android.graphics.Bitmap
import org.wysaid.nativePort.CGEImageHandler
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Filter helpers over the filter engine: one filtered bitmap, one preview per filter, and a
 * smaller copy of a bitmap.
 */
object FilterUtils {
    /** The bitmap with the config applied; an empty config gives the bitmap back. */
    @JvmStatic
    fun applyFilter(bitmap: Bitmap, config: String?): Bitmap {
        if (config.isNullOrEmpty()) return bitmap
        val handler = CGEImageHandler()
        try {
            handler.initWithBitmap(bitmap)
            handler.setFilterWithConfig(config)
            handler.processFilters()
            return handler.resultBitmap ?: bitmap
        } finally {
            handler.release()
        }
    }

    /** One preview bitmap per filter of FilterConfigs.filters, in the same order. */
    @JvmStatic
    fun toItemList(bitmap: Bitmap): ArrayList<Bitmap> {
        val previews = ArrayList<Bitmap>()
        for (item in FilterConfigs.filters) {
            previews.add(applyFilter(bitmap, item.config))
        }
        return previews
    }

    /** The same previews under the name the editor fragment uses. */
    @JvmStatic
    fun toFilterItems(bitmap: Bitmap): ArrayList<Bitmap> = toItemList(bitmap)

    /** A copy whose longer side is at most 512 px, kept as is when already that small. */
    @JvmStatic
    fun shrink(bitmap: Bitmap): Bitmap {
        val longer = max(bitmap.width, bitmap.height)
        if (longer <= 512) return bitmap
        val scale = 512f / longer
        return Bitmap.createScaledBitmap(
            bitmap,
            max(1, (bitmap.width * scale).roundToInt()),
            max(1, (bitmap.height * scale).roundToInt()),
            true
        )
    }
}
