/*
 * Writes a bitmap as a PNG into a "Gallery/Photo Editor" folder under external storage, asks the
 * media scanner to index the new file, and reports the outcome through callback on the main
 * thread. invoke suspends only to switch to the main thread, and it passes the caller's coroutine
 * scope on to the scan listener.
 */
package app.collage

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import app.obvetro.MediaScanListener
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveBitmapToStorage(
    private val activity: FragmentActivity,
    private val bitmap: Bitmap,
    private val viewModel: ShareViewModel,
    private val callback: (Boolean) -> Unit
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val directory = File(
                Environment.getExternalStorageDirectory(),
                "Gallery${File.separator}Photo Editor"
            )
            if (!directory.exists())
                directory.mkdirs()
            // The name uses milliseconds since boot, so a save at 123456 ms gives "Edit Image
            // 123456.png".
            val file = File(
                directory, "Edit Image " + SystemClock.elapsedRealtime() + ".png"
            )

            // use closes the stream even when compress or flush throws, and the exception still
            // reaches the catch below.
            FileOutputStream(file).use { fOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream)
                fOutputStream.flush()
            }

            // The scan is only requested here and MediaScanListener handles its completion, so
            // callback(true) below fires once the file is written, not once indexing ends.
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(file.absolutePath), null,
                MediaScanListener(
                    coroutineScope,
                    viewModel,
                    activity,
                    3
                )
            )

            withContext(Dispatchers.Main) {
                callback(true)
            }
        } catch (e: Exception) {
            qf.w_2.k0("saveBitmapToStorage exception: $e")
            // Any exception from creating the folder, writing or requesting the scan ends here as
            // callback(false) rather than propagating to the caller.
            withContext(Dispatchers.Main) {
                callback(false)
            }
        }
    }
}
