package splashscreen

import androidx.activity.result.ActivityResultCallback
import app.common.GalleryUtils
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.melvalio.gallery.databinding.FragmentSplashBinding
import com.melvalio.gallery.ui.fragment.splash.SplashFragment
import extensions.AppUtils

/**
 * Result of the storage request: t 0 the runtime permission, t 1 the all-files settings screen.
 * Either way the access itself is checked again; granted hides the permission layout and resumes
 * the flow, denied shows a toast and the layout.
 */
class SplashResultCallback<T>(private val f: SplashFragment, private val t: Int) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        val activity = f.activity ?: return
        val layout = (f.binding as FragmentSplashBinding?)?.permissionLayout
        if (GalleryUtils.hasStoragePermission(activity)) {
            layout?.let { AppUtils.hide(it) }
            f.startPermissionFlow()
        } else {
            AppUtils.showToast(activity, 0, f.getString(R.string.storage_permission_denied))
            layout?.let { AppUtils.show(it) }
        }
    }
}
