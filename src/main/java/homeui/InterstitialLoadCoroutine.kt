/*
 * Switches to the main dispatcher whatever scope invokes it, then starts a native ad load with the
 * preview ad unit id from resources and an empty final callback.
 */
package homeui

import ads.AdHelper
import app.home2.HomeAdCallback
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.melvalio.gallery.ui.fragment.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// Loads the native ad of the exit sheet; HomeAdCallback kind 1 keeps it on the fragment.
class InterstitialLoadCoroutine(
    val fragment: HomeFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            // A fragment that is no longer attached has no activity, so nothing is loaded.
            val activity = fragment.activity ?: return@withContext
            AdHelper.loadNativeAd(
                activity,
                fragment.getString(R.string.native_preview_id),
                HomeAdCallback(fragment, 1),
                {}
            )
        }
    }
}
