/*
 * Blurs a bitmap by a strength from 0 to 100 after a short wait and shows it on the main thread
 * through setImageJob. The blur runs in RenderScript at half size and is then scaled back up; a
 * strength of zero skips the blur and shows the source unchanged.
 */
package app.editor2

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import app.binding2.EditorLayoutBinding
import app.util4.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
suspend fun blurBitmapJob(
    p: Int,
    b: EditorLayoutBinding,
    bmp: Bitmap
) {
    // wait so that fast seek bar moves do not start a blur each time
    AppUtils.delay(500)

    // Progress 100 gives the largest radius, 25; progress 40 gives 10; progress 0 gives 0.
    val radius = 25f * (p / 100f)
    val ctx = b.root.context
    var outputBitmap = bmp

    if (radius > 0f) {
        // blur at half size, then scale back to the original size
        val smallBitmap = Bitmap.createScaledBitmap(
            bmp,
            (bmp.width * 0.5f).let(AppUtils::roundToInt),
            (bmp.height * 0.5f).let(AppUtils::roundToInt),
            false
        )
        // A separate copy serves as the output, so the kernel reads from one allocation and writes
        // to another.
        val finalBitmap = Bitmap.createBitmap(smallBitmap)

        val rs = RenderScript.create(ctx)

        val tmpIn = Allocation.createFromBitmap(rs, smallBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, finalBitmap)


        ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
            setRadius(radius)
            setInput(tmpIn)
            forEach(tmpOut)
        }

        tmpOut.copyTo(finalBitmap)
        rs.destroy()
        // For example, a 1000x800 source is blurred at 500x400 and scaled back to 1000x800.
        outputBitmap = Bitmap.createScaledBitmap(
            finalBitmap,
            bmp.width,
            bmp.height,
            false
        )
    }

    withContext(Dispatchers.Main) {
        setImageJob(b, outputBitmap)
    }
}
