/*
 * A single callback type for the safe folder screen whose mode picks what the incoming value means
 * and what is done with it. Modes 0, 1 and 3 take an Activity, mode 2 a Boolean, mode 4 a loaded
 * AdView, and any other mode a number that decides whether to request a banner. Instances chain
 * into each other: a banner request hands over a mode-4 handler for a loaded ad and a mode-2
 * SafeFolderViewActions for failure. Mode 3 shows an interstitial and continues through a mode-2
 * handler that pops back home. State lives on the fragment: its binding, its ad view and its
 * ad-failure flag.
 */
package app.safefolder.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.melvalio.gallery.databinding.FragmentSafeFolderBinding
import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.ads.AdView
import app.adapter.PopToHomeAction
import app.common.GalleryUtils
import app.util4.AppUtils
import ads.AdHelper
import ads.InterstitialCallback
import interstitial.InterstitialHolder as InterstitialAdHolder
import format.DateFormatter
import app.binding2.BannerBinding

class SafeFolderActionHandler(
    private val fragment: SafeFolderFragment,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Each cast follows the mode, so a value of the wrong type for the mode throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> onActivity(value as Activity)
            1 -> onActivity(value as Activity)
            2 -> onPopToHome(value as Boolean)
            3 -> onActivity(value as Activity)
            4 -> onAdLoaded(value as AdView)
            else -> onLoadBanner((value as Number).toInt())
        }
    }

    /**
     * A banner is requested only when the state is nonzero, an activity is attached, the network
     * is available and the user is not premium. Every other case, including state 0, hides the
     * banner shimmer.
     */
    private fun onLoadBanner(state: Int) {
        if (state != 0) {
            val activity = fragment.activity
            if (activity != null && AppUtils.isNetworkAvailable(activity) && !fragment.billingViewModel.isPremiumUser()) {
                val bannerActivity = fragment.activity
                if (bannerActivity != null) {
                    AdHelper.loadBannerAd(
                        bannerActivity,
                        fragment.getString(R.string.home_banner_id),
                        SafeFolderActionHandler(fragment, 4),
                        SafeFolderViewActions(fragment, 2)::invoke
                    )
                }
                // Returning here leaves the shimmer visible until the loaded or failed callback
                // replaces or hides it.
                return
            }
        }
        val constraintRoot =
            ((fragment.binding as FragmentSafeFolderBinding?)?.layoutBanner?.shimmerView as BannerBinding?)?.root

        constraintRoot?.visibility = View.GONE
    }

    /**
     * Stores the ad on the fragment and clears the failure flag. It then shows the second banner
     * view, hides the shimmer and moves the ad into the first view.
     */
    private fun onAdLoaded(ad: AdView) {
        fragment.adView = ad
        fragment.adLoadFailed = false
        (fragment.binding as FragmentSafeFolderBinding?)?.layoutBanner?.also { panel ->
            panel.secondView.visibility = View.VISIBLE
            (panel.shimmerView as BannerBinding).root.visibility = View.GONE
            val adContainer: ViewGroup = panel.firstView as ViewGroup
            if (adContainer.childCount > 0) adContainer.removeAllViews()
            // An Android view can have only one parent, and addView throws if it already has one,
            // so the ad is detached from any earlier container first.
            if (ad.parent != null) {
                (ad.parent as ViewGroup?)?.removeView(ad)
            }
            adContainer.addView(ad)
        }
    }


    /**
     * The success flag is ignored. Popping to home goes through GalleryUtils.runIfActivityAdded
     * with the fragment.
     */
    private fun onPopToHome(success: Boolean) {
        GalleryUtils.runIfActivityAdded(fragment, PopToHomeAction(fragment))
    }

    fun onActivity(activity: Activity) {
        when (mode) {
            0 -> activity.runOnUiThread(FragmentActionRunnable(fragment, 1))
            1 -> {
                fragment.postOnUiThread()
                fragment.shareViewModel.bindToActivity(fragment.requireActivity())
            }

            else -> {
                val hostActivity = fragment.requireActivity()
                val onAdDismissed = SafeFolderActionHandler(fragment, 2)
                // Shows the loaded interstitial, or continues right away when none is loaded.
                if (!DateFormatter.isFullScreenAdShowing) {
                    val interstitialAd = InterstitialAdHolder.ad
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(InterstitialCallback(hostActivity, onAdDismissed))
                        InterstitialAdHolder.ad?.show(hostActivity)
                    } else {
                        // Without a loaded ad, the mode-2 handler runs at once, and it pops home
                        // whatever value it gets.
                        onAdDismissed.invoke(false)
                    }
                }
            }
        }
    }
}
