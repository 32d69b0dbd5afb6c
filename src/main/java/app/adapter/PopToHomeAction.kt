/*
 * Pops the fragment's back stack down to homeFragment when invoked, keeping homeFragment on top
 * because the pop is not inclusive; the activity argument is unused.
 */
package app.adapter

import android.app.Activity
import androidx.navigation.fragment.findNavController
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import kotlin.jvm.internal.Lambda

class PopToHomeAction(
    private val fragment: BaseFragment<*>,
) : Lambda<Unit>(1), Function1<Activity, Unit> {

    private val destinationId = R.id.homeFragment
    private val inclusive = false

    override fun invoke(activity: Activity) {
        val navController = fragment.findNavController()
        // If homeFragment is not on the back stack, popBackStack returns false and leaves the
        // stack unchanged.
        navController.popBackStack(destinationId, inclusive)
    }
}
