package app.filter

import android.graphics.Bitmap

/**
 * The filter effects offered by the editors, as filter engine configs, in list order.
 */
object FilterConfigs {
    @JvmField
    val filters: ArrayList<FilterItem> = arrayListOf(
        FilterItem("Original", ""),
        FilterItem("Vivid", "@adjust saturation 1.5"),
        FilterItem("Bright", "@adjust brightness 0.15"),
        FilterItem("Contrast", "@adjust contrast 1.4"),
        FilterItem("Mono", "@adjust saturation 0"),
        FilterItem("Fade", "@adjust saturation 0.6 @adjust contrast 0.85"),
        FilterItem("Warm", "@adjust whitebalance 0.3 1"),
        FilterItem("Cool", "@adjust whitebalance -0.3 1"),
        FilterItem("Sharp", "@adjust sharpen 1"),
        FilterItem("Dark", "@adjust brightness -0.15"),
        FilterItem("Hue", "@adjust hue 30"),
        FilterItem("Sepia", "@adjust saturation 0 @adjust whitebalance 0.4 1"),
    )

    /**
     * A soft copy of the bitmap for use behind it: scaled down to a twentieth and back up with
     * filtering, which blurs it.
     */
    @JvmStatic
    fun processBitmap(bitmap: Bitmap): Bitmap {
        val small = Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, bitmap.width / 20),
            maxOf(1, bitmap.height / 20),
            true
        )
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }
}
