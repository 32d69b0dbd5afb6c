/*
 * Serves as a Picasso target that collects loaded photos into a shared list, shrinking any photo
 * whose shorter side exceeds 1920 pixels. Once the list holds targetCount bitmaps, it fills the
 * current puzzle view with them. Each collector removes itself from the activity's
 * pendingCollectors when its load succeeds or fails.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.melvalio.photoeditortest.activity.PuzzleActivity

class PuzzleBitmapCollector(
    private val bitmaps: ArrayList<Bitmap>,
    private val targetCount: Int,
    private val activity: PuzzleActivity
) : com.squareup.picasso.Target {
    fun addBitmap(bitmap: Bitmap?) {
        val height = bitmap?.height ?: 0
        val width = bitmap?.width ?: 0
        val isLandscape = width > height
        val size = minOf(width, height)
        var processed = bitmap
        // Only the shorter side is compared. For example, 4000x3000 is scaled by 1920/3000 = 0.64
        // to 2560x1920, while 3000x1800 is kept as it is.
        if (1920.0 < size) {
            // create scaled bitmap based on 1920 reference
            val referenceDimension = if (!isLandscape) width.toFloat() else height.toFloat()
            val scaleRatio = 1920.0f / referenceDimension
            bitmap!!
            val scaledWidth = (width * scaleRatio).toInt()
            val scaledHeight = (height * scaleRatio).toInt()

            val resized = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
            val sx1 = scaledWidth.toFloat() / bitmap.width
            val sy1 = scaledHeight.toFloat() / bitmap.height
            val matrix = Matrix()
            matrix.setScale(sx1, sy1, 0f, 0f)
            val canvas = Canvas(resized)
            canvas.setMatrix(matrix)
            // Paint flag 2 is FILTER_BITMAP_FLAG, which gives filtered scaling. The source is
            // recycled afterwards because only the scaled copy is kept.
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, Paint(2))
            bitmap.recycle()
            processed = resized
        }

        bitmaps.add(processed!!)
        if (bitmaps.size == targetCount) {
            // all bitmaps collected: hand them to the puzzle view
            if (activity.selectedBitmaps.size < activity.shapeEditor?.getType()!!) {
                val count = activity.shapeEditor?.getType()
                for (i in 0 until count!!) {
                    activity.currentPuzzle().puzzleView.addPieceBitmap(bitmaps[i % targetCount])
                }
            } else {
                activity.currentPuzzle().puzzleView.setPieceBitmaps(bitmaps)
            }
        }
        activity.pendingCollectors.remove(this)
    }

    /** Picasso delivered the photo. */
    override fun onBitmapLoaded(bitmap: Bitmap?, from: com.squareup.picasso.Picasso.LoadedFrom?) {
        addBitmap(bitmap)
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: android.graphics.drawable.Drawable?) {
        activity.pendingCollectors.remove(this)
    }

    override fun onPrepareLoad(placeHolderDrawable: android.graphics.drawable.Drawable?) {
    }
}
