/*
 * Turns one untyped callback argument into a PhotoListFragment action picked by kind. Kind 0 wraps
 * a map in ActionLambda 12 for GalleryUtils.runIfActivityAdded, and other kinds take an Activity
 * to open premium, bind the share view model, or show refreshing.
 */
package app.gallery.ui2

import android.app.Activity
import app.callback.ActionLambda
import app.common.GalleryUtils
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

public class ActivityCallback(private val fragment: PhotoListFragment,
                               private val kind: Int) : (Any?) -> Unit {

    private fun handleActivity(activity: Activity) {
        when (kind) {
            1 -> GalleryUtils.navigateSafely(NavigationHelper.findNavController(fragment), R.id.action_homeFragment_to_premiumFragment)
            2 -> fragment.shareViewModel.bindToActivity(fragment.requireActivity())
            else -> fragment.showRefreshing()
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null or wrong-typed argument makes this cast throw.
                val result = p1 as Map<*, *>
                GalleryUtils.runIfActivityAdded(fragment, ActionLambda(12, fragment, result))
            }
            else -> handleActivity(p1 as Activity)
        }
    }
}
