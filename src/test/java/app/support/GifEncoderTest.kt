/*
 * Checks GifEncoder end to end. The test writes the GIF header itself, marks the encoder started,
 * adds a red frame and a blue frame, finishes, and then parses the bytes with the GIF reader of
 * javax ImageIO. The reader must find two images, and one pixel of each must keep its frame's main
 * colour channel.
 */
package app.support

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// J43: the GIF maker writes "GIF89a" itself, then one frame per picked image (CreateAnimationTask's
// order); any GIF reader must get both frames back with their colours.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GifEncoderTest {
    /**
     * A 16 by 12 bitmap filled with one colour, so any single pixel stands for the whole frame.
     */
    private fun solid(color: Int) = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun twoPicturesBecomeATwoFrameGifWithTheirColours() {
        val out = ByteArrayOutputStream()
        val encoder = GifEncoder()
        // The frame delay the encoder writes; none of the checks below depend on it.
        encoder.delay = 35
        encoder.out = out
        "GIF89a".forEach { out.write(it.code) }
        // The header is already on out, so the encoder is marked started directly before frames
        // are added.
        encoder.started = true

        assertTrue(encoder.addFrame(solid(Color.RED)))
        assertTrue(encoder.addFrame(solid(Color.BLUE)))
        encoder.finish()

        val reader = ImageIO.getImageReadersByFormatName("gif").next()
        reader.input = ImageIO.createImageInputStream(ByteArrayInputStream(out.toByteArray()))
        // getNumImages(true) scans the whole stream, so a missing or extra frame changes the
        // count.
        assertEquals(2, reader.getNumImages(true))
        val first = reader.read(0).getRGB(5, 5)
        val second = reader.read(1).getRGB(5, 5)
        // getRGB gives ARGB, with red in bits 16 to 23 and blue in bits 0 to 7. Palette reduction
        // may shift the values, hence the bounds 200 and 60 instead of exact 255 and 0. Example:
        // 0xFFFE0000 has red 254 and blue 0, so it passes.
        assertTrue("red frame: " + Integer.toHexString(first), (first shr 16 and 0xff) > 200 && (first and 0xff) < 60)
        assertTrue("blue frame: " + Integer.toHexString(second), (second and 0xff) > 200 && (second shr 16 and 0xff) < 60)
    }
}
