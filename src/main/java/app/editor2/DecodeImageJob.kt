/*
 * Decodes an image file for the editor and shrinks it so its shorter side is at most 1920 pixels.
 * It then turns the image upright from its EXIF orientation and passes it to setupEditorJob on the
 * main thread. Each bitmap that gets replaced is recycled once the bitmap that replaces it exists.
 */
package app.editor2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import app.common.GalleryUtils
import com.melvalio.gallery.ui.fragment.editor.EditorFragment
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
suspend fun decodeImageJob(path: String, fragment: EditorFragment) {
    val rotatedBitmap = Uri.fromFile(File(path)).let { uri ->
        MediaStore.Images.Media.getBitmap(fragment.activity?.contentResolver, uri)
            .let { originalBitmap ->
                val h = originalBitmap.height
                val w = originalBitmap.width
                val maxSide = 1920.0
                val isLandscape = w > h
                // scale down so that the shorter side becomes maxSide
                (if (maxSide < min(h.toDouble(), w.toDouble())) originalBitmap.run {
                    // The scale comes from the shorter side: a 4000x3000 landscape image gives
                    // 1920/3000 = 0.64, so about 2560x1920 after truncating to whole pixels.
                    val ci = (maxSide.toFloat() / if (isLandscape) h.toFloat() else w.toFloat())
                    val cw: Int = (w * ci).toInt()
                    val ch: Int = (h * ci).toInt()
                    val createBitmap = Bitmap.createBitmap(cw, ch, Bitmap.Config.ARGB_8888)
                    val sx = cw / width.toFloat();
                    val sy = ch / height.toFloat()
                    val mt = Matrix().apply { setScale(sx, sy, 0f, 0f) }
                    Canvas(createBitmap).run {
                        setMatrix(mt)
                        // Paint flag 2 is FILTER_BITMAP_FLAG, which filters the bitmap while it is
                        // drawn scaled.
                        drawBitmap(originalBitmap, 0f, 0f, Paint(2))
                    }
                    originalBitmap.recycle()
                    createBitmap
                } else originalBitmap).run {
                    // The file is opened a second time only to read the orientation tag, which
                    // defaults to normal when absent; the stream call throws if the fragment has
                    // no activity.
                    GalleryUtils.rotateBitmap(
                        this,
                        fragment.activity?.contentResolver?.openInputStream(uri)!!.use { stream ->
                            ExifInterface(stream).getAttributeInt(
                                "Orientation", ExifInterface.ORIENTATION_NORMAL
                            )
                        }
                    ).also {
                        // The old bitmap is recycled only when rotation returned a new bitmap;
                        // otherwise it is the result itself.
                        if (it != this) this.recycle()
                    }
                }
            }
    }

    withContext(Dispatchers.Main) {
        setupEditorJob(fragment, rotatedBitmap)
    }
}
