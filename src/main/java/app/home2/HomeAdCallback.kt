/*
 * Handles three home-screen events, chosen by kind: storing a loaded native ad for the exit sheet,
 * a two-press back exit, and placing a loaded banner AdView into the banner slot. The banner
 * branch also sets bannerAdView, which the delayed check in adLoadCoroutine reads before it hides
 * the banner area.
 */
package app.home2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.binding2.HomeBinding
import app.dispatch.TaskDispatcher
import com.melvalio.gallery.ui.fragment.home.HomeFragment
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Lambda

// kind 0: back press on the home screen, 1: keeps the loaded native ad, else: shows a loaded banner ad.
class HomeAdCallback(val fragment: HomeFragment, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(argument: Any?) {

        when (kind) {
            1 -> {
                fragment.nativeAd = argument as NativeAd?
            }
            0 -> {
                argument as Activity

                // A press while adsEnabled is already true cancels the toast and finishes the
                // activity. Every press then sets adsEnabled, shows the toast if one is still set,
                // and posts a task to run 2000 ms later.
                if (fragment.adsEnabled) {
                    fragment.exitToast?.cancel()
                    fragment.exitToast = null

                    fragment.activity?.finish()
                }
                fragment.adsEnabled = true
                fragment.exitToast?.show()

                Handler(Looper.myLooper()!!).postDelayed(TaskDispatcher(fragment, 3), 2000L)
            }
            else -> {
                val adView = argument as AdView
                fragment.bannerAdView = adView
                fragment.bannerHidden = false

                (fragment.binding as HomeBinding?)?.bannerBinding?.let { bb ->
                    bb.secondView.visibility = View.VISIBLE
                    (bb.shimmerView as app.binding2.BannerBinding).root.visibility = View.GONE

                    val firstV = bb.firstView as ViewGroup
                    if (firstV.childCount > 0) {
                        firstV.removeAllViews()
                    }

                    // An AdView can have only one parent, so it is detached from any earlier one
                    // first; otherwise addView would throw.
                    if (adView.parent != null) {
                        (adView.parent as ViewGroup?)?.removeView(adView)
                    }
                    firstV.addView(adView)
                }
            }
        }
    }
}
