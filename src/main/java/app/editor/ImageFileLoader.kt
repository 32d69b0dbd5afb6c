/*
 * Loads the image at activity.imagePath through MediaStore, caps its shorter side at 1920 pixels,
 * and rotates it by the EXIF orientation read from the same file. It then passes the result to
 * EditImageSourceSetter on the main thread, and recycles each bitmap it replaces along the way.
 */
package app.editor

import android.provider.MediaStore
import app.common.GalleryUtils
import com.melvalio.photoeditortest.activity.EditImageActivity
import androidx.exifinterface.media.ExifInterface
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageFileLoader(private val activity: EditImageActivity) {

    suspend fun load() {

        val uri = android.net.Uri.fromFile(File(activity.imagePath))

        var bitmap = MediaStore.Images.Media.getBitmap(
            activity.contentResolver,
            uri
        )

        val height = bitmap.height
        val width = bitmap.width
        val isLandscape = width > height

        // Scale down so that the shorter side is 1920 px
        if (1920.0 < min(height.toDouble(), width.toDouble())) {

            // Dividing by the shorter side maps that side to exactly 1920: a 4000 by 3000 image
            // gives scale 0.64 and a 2560 by 1920 result.
            val scale = 1920.0f / (if (isLandscape) height else width).toFloat()

            val newWidth = (width * scale).toInt()
            val newHeight = (height * scale).toInt()

            val result = android.graphics.Bitmap.createBitmap(newWidth, newHeight, android.graphics.Bitmap.Config.ARGB_8888)

            val matrix = android.graphics.Matrix().apply {
                setScale(newWidth / bitmap.width.toFloat(), newHeight / bitmap.height.toFloat(), 0f, 0f)
            }

            android.graphics.Canvas(result).apply {
                setMatrix(matrix)
                drawBitmap(bitmap, 0f, 0f, android.graphics.Paint(2))
            }

            bitmap.recycle()
            bitmap = result
        }

        // The tag is read from the file on disk, not the scaled bitmap; a file with no orientation
        // tag counts as ORIENTATION_NORMAL.
        val exif = activity.contentResolver.openInputStream(uri)!!.use { ExifInterface(it) }
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        val oriented = GalleryUtils.rotateBitmap(bitmap, exif)

        // The unrotated bitmap is recycled only when rotation produced a new object; if
        // rotateBitmap returned its input, that bitmap is the one passed on.
        if (oriented != bitmap) {
            bitmap.recycle()
        }

        withContext(Dispatchers.Main) {
            EditImageSourceSetter(activity, oriented).load()

        }
    }
}
