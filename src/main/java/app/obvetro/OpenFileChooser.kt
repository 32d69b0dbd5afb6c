/*
 * Opens a file in another app through a FileProvider URI and a view intent, shown in a chooser. If
 * no app can handle the type, it retries once with the MIME type broadened to its top-level type.
 * Any later failure is reported through a UI-thread runnable.
 */
package app.obvetro

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.dispatch.ActivityRunnable
import app.scheduling.TaskRunnable
import app.util4.AppUtils
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import java.io.File
import java.util.HashMap

class OpenFileChooser(
    private val activity: FragmentActivity,
    private val filePath: String,
    private val mimeType: String,
    private val extras: HashMap<String, Boolean>
) {
    val packageName = "com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video"
    val useChooser = true

    operator fun invoke() {

        // The authority has to match a FileProvider that the app declares, and getUriForFile
        // throws if the path is outside that provider's roots.
        val providerAuthority = activity.packageName + ".provider"
        val uri = FileProvider.getUriForFile(activity, providerAuthority, File(filePath))
        var mimeType = mimeType
        if (mimeType.isEmpty()) {
            // An empty type is resolved from the URI and the path.
            mimeType = AppUtils.getMimeType(activity, uri, filePath)
        }
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(uri, mimeType)
            // Without this grant, the receiving app could not read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (packageName == "com.simplemobiletools.gallery.pro" || packageName == "com.simplemobiletools.gallery.pro.debug") {
                putExtra("is_from_gallery", true)
            }
        }
        // Caller extras are copied as boolean extras before the file path extra is added.
        for ((key, value) in extras) {
            intent.putExtra(key, value)
        }
        intent.putExtra("real_file_path_2", filePath)
        try {
            val chooser = Intent.createChooser(intent, activity.getString(R.string.open_with))
            if (useChooser) {
                activity.startActivity(chooser)
            } else {
                activity.startActivity(intent)
            }
            return
        } catch (e: ActivityNotFoundException) {
            // falls through to a retry with a broader MIME type
        } catch (e: Exception) {

            // Any other failure shows its message, if it has one, and stops without retrying.
            if (e.message != null) {
                activity.runOnUiThread(TaskRunnable(5, activity, e.message!!))
            }
            return
        }

        if (mimeType.contains("/")) {
            val type = mimeType.substring(0, mimeType.indexOf("/"))
            val newMimeType = "$type/*"
            mimeType = newMimeType

        }
        intent.setDataAndType(uri, if (mimeType.isEmpty()) "*/*" else mimeType)

        var lastError: Exception? = null
        try {
            // The retry starts the intent directly, not through a chooser.
            activity.startActivity(intent)
        } catch (e: Exception) {
            lastError = e
        }

        if (lastError != null) {
            // If the retry also fails, ActivityRunnable with code 1 runs on the UI thread.
            activity.runOnUiThread(ActivityRunnable(activity, 1))
        }
    }
}
