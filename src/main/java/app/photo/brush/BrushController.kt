package app.photo.brush

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicConvolve3x3
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import app.brush.MagicBrushAdapter
import app.editor2.BitmapHolderCallback
import app.photo.brush.BrushViewChangeListener
import app.brush.MagicBrush
import com.melvalio.photoeditortest.view.PhotoEditorView
import app.photo.brush.FilterView
import app.photo.brush.BrushListener

/**
 * Bridges the editor view, its brush layer and the filter view, and registers itself as the brush
 * view's change listener on construction.
 */
class BrushController(config: BrushTarget) : BrushViewChangeListener {
    var currentBitmap: Bitmap? = null
    val photoEditorView: PhotoEditorView
    @JvmField val brushDrawingView: BrushView
    val filterView: FilterView
    val stack = arrayListOf<Any>()
    val history = arrayListOf<Any>()
    var listener: BrushListener? = null

    init {
        val inflater =
            config.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        brushDrawingView = config.photoEditorView.brushDrawingView
        filterView = config.filterView
        photoEditorView = config.photoEditorView

        brushDrawingView.setBrushViewChangeListener(this)
    }

    fun clearDrawings() {
        brushDrawingView.drawnPaths.clear()
        brushDrawingView.undonePaths.clear()
        brushDrawingView.brushPaths.clear()
        // Reset every magic brush that has been used
        for (magicBrush: MagicBrush in MagicBrushAdapter.magicBrushes) {
            // Only brushes marked as used are reset, and their path lists are emptied in place
            // rather than replaced.
            if (magicBrush.isUsed) {
                if (!magicBrush.paths.isNullOrEmpty()) {
                    magicBrush.paths?.clear()
                }
                magicBrush.isUsed = false
            }
        }
        brushDrawingView.invalidate()
    }

    /** A finished stroke goes into the history the brush save reads. */
    override fun onViewAdd(brushView: BrushView) {
        history.add(brushView)
    }

    fun exportBitmap(bitmapHolderCallback: BitmapHolderCallback, sharpen: Boolean) {
        // Turning the cache off first drops any earlier capture, so the drawingCache read below
        // reflects the current drawing.
        photoEditorView.isDrawingCacheEnabled = false

        // Kept so that a sharpened export can be scaled back up to this bitmap's size.
        currentBitmap = photoEditorView.currentBitmap

        photoEditorView.isDrawingCacheEnabled = true
        photoEditorView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val sourceBitmap = photoEditorView.drawingCache!!

        // Transparency detection and trimming
        var croppedBitmap = try {
            val width = sourceBitmap.width
            val height = sourceBitmap.height

            // Get all pixel data at once (much faster than individual getPixel calls)
            val pixels = IntArray(width * height)
            sourceBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

            // Initialize with opposite values
            var left = width
            var top = height
            var right = -1
            var bottom = -1

            // Find bounds of non-transparent pixels
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val pixel = pixels[y * width + x]

                    // Check for transparency - alpha = 0 is fully transparent
                    // Also ignore opaque black pixels
                    if (Color.alpha(pixel) != 0 && pixel != Color.BLACK) {
                        if (x < left) left = x
                        if (y < top) top = y
                        if (x > right) right = x
                        if (y > bottom) bottom = y
                    }
                }
            }

            // Valid bounds check
            if (right < left || bottom < top) {
                // No non-transparent pixels found, return a copy of the original
                Bitmap.createBitmap(sourceBitmap)
            } else {
                // Add 1 to account for 0-based indexing
                // Create a cropped bitmap with the exact bounds of the content
                Bitmap.createBitmap(sourceBitmap, left, top, right - left + 1, bottom - top + 1)
            }
        } catch (e: Exception) {
            null
        } ?: Bitmap.createBitmap(sourceBitmap)
        // Sharpening runs only when the crop is strictly smaller than currentBitmap in both
        // dimensions, so it always upscales back to that size.
        if (sharpen && currentBitmap != null && currentBitmap!!.width > croppedBitmap.width && currentBitmap!!.height > croppedBitmap.height) {
            croppedBitmap = croppedBitmap.sharpen(currentBitmap!!.width, currentBitmap!!.height)
        }
        photoEditorView.isDrawingCacheEnabled = false
        bitmapHolderCallback.onBitmapReady(croppedBitmap)
    }

    private fun Bitmap.sharpen(newWidth: Int, newHeight: Int): Bitmap {
        // Sharpening kernel values
        val sharpeningKernel = floatArrayOf(
            0.0f, -1.0f, 0.0f,
            -1.0f, 5.0f, -1.0f,
            0.0f, -1.0f, 0.0f
        )
        val output = Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
        val context = photoEditorView.context
        try {
            val w: Int = output.width
            val h: Int = output.height
            val cfg: Bitmap.Config = output.config!!

            // Create a new bitmap for the result
            val result = Bitmap.createBitmap(w, h, cfg)

            // One RenderScript context shared by the script and its allocations
            val rs = RenderScript.create(context)

            // Create convolution script
            val convolution = ScriptIntrinsicConvolve3x3.create(
                rs,
                Element.U8_4(rs)
            )

            // Create input and output allocations
            val input = Allocation.createFromBitmap(rs, output)
            val  output2 = Allocation.createTyped(rs, input.type)

            // Set convolution kernel
            convolution.setCoefficients(sharpeningKernel)
            convolution.setInput(input)

            // Execute and copy result
            convolution.forEach(output2)
            output2.copyTo(result)

            input.destroy()
            output2.destroy()
            convolution.destroy()
            rs.destroy()

            return result
        } catch (e: Exception) {
            Log.e("TESTING", "sharpenBitmap exception: $e")
            // Any failure, including a null config, yields the scaled bitmap without sharpening.
            return output
        }
    }

    /**
     * Applies a filter configuration to the filter view
     */
    fun applyFilterConfig(filterConfig: String) {
        filterView.setFilterWithConfig(filterConfig)
    }

    fun setBrushMode(isEnabled: Boolean) {
        brushDrawingView.brushDrawingMode = isEnabled
    }

    /**
     * Sets the draw mode
     */
    fun setDrawMode(drawMode: Int) {
        brushDrawingView.setDrawMode(drawMode)
    }

    /**
     * Applies a filter effect
     */
    fun applyFilterEffect(key: String) {
        photoEditorView.setFilterEffect(key)
    }
}
