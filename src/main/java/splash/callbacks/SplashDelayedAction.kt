/*
 * A no-argument callback whose integer t picks one splash step. The steps are: request storage
 * permissions, finish the activity, drop the interstitial ad, cancel the delay timer and choose
 * the next screen, or reveal the permission layout. Types 5 and 7 or above hand off to handler
 * types 9 and 10.
 */
package splash.callbacks

import android.view.View
import app.common.GalleryUtils
import com.melvalio.gallery.databinding.FragmentSplashBinding
import com.melvalio.gallery.ui.fragment.splash.SplashFragment

class SplashDelayedAction(private val f: SplashFragment, private val t: Int) : Function0<Unit> {
    override fun invoke() { action() }

    fun action() { when (t) {
            0 -> { SplashFragment.requestStoragePermissions(f) }
            1 -> { f.activity?.finish() }
            2 -> { SplashFragment.requestStoragePermissions(f) }
            3 -> { f.interstitialAd = null }
            // Cancelling and clearing delayJob first keeps the timer from proceeding a second
            // time.
            4 -> { f.delayJob?.cancel(null); f.delayJob = null; f.decideNextScreenDestination() }
            5 -> { GalleryUtils.runIfActivityAdded(f, SplashActionHandler(f, 9)) }
            6 -> { f.permissionDialog?.dismiss(); (f.binding as FragmentSplashBinding?)?.permissionLayout?.visibility = View.VISIBLE }
            else -> GalleryUtils.runIfActivityAdded(f, SplashActionHandler(f, 10))
            } }
}
