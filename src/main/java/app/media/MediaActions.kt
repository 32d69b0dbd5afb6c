package app.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import java.io.File

/**
 * Sharing of gallery items through the app's FileProvider ("<applicationId>.provider").
 */
object MediaActions {

    /**
     * One item goes out with ACTION_SEND, several with ACTION_SEND_MULTIPLE, inside a chooser.
     * Items without a path are left out; nothing is sent when none is left.
     */
    @JvmStatic
    fun shareMedia(items: List<Media>, activity: Activity) {
        val authority = activity.packageName + ".provider"
        val uris = ArrayList<Uri>()
        for (item in items) {
            val path = item.path ?: continue
            uris.add(FileProvider.getUriForFile(activity, authority, File(path)))
        }
        if (uris.isEmpty()) {
            return
        }
        val types = items.map { it.mimeType }.distinct()
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        intent.type = if (types.size == 1) types[0] else "*/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }
}
