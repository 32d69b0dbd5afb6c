/*
 * Starts the delete for one media item once its Activity is available. A false confirmation does
 * nothing. A true one creates a DeleteTask on the fragment's activity, passes it a
 * ShareResultCallback and starts a scan on the item's single path.
 */
package app.preview

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.dispatch.BaseImporter
import app.dispatch.DeleteTask
import app.media.Media
import app.util4.AppUtils
import com.melvalio.gallery.databinding.FragmentPreviewBinding
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment
import kotlin.jvm.internal.Lambda

class PreviewPermissionCallback(val isGranted: Boolean, val fragment: PreviewFragment, val media: Media, val binding: FragmentPreviewBinding) :
    Lambda<Unit>(1), (Activity) -> Unit {
    /**
     * The Activity argument is not used; requireActivity supplies the context and throws if the
     * fragment is detached.
     */
    override fun invoke(p1: Activity) {
        if (isGranted) {
            val requireActivity: FragmentActivity = fragment.requireActivity()
            val callback: ShareResultCallback =
                ShareResultCallback(fragment, media, binding)
            val task: BaseImporter = DeleteTask(requireActivity, true, callback)
            // A media item without a path throws here before any task is started.
            val path = media.path!!
            task.startScan(AppUtils.arrayListOf(path))
        }
    }
}
