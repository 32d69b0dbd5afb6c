/*
 * Handles one-argument trash-screen callbacks whose argument type depends on the mode: an Activity
 * for modes 0, 1 and 3, an AdView for mode 4, a number for any other mode, and an ignored value
 * for mode 2. The banner works in two steps: the load branch requests an ad with a new mode-4
 * instance and TrashActionLambda mode 4, which hides the placeholder, as callbacks. Mode 4 then
 * swaps the shimmer placeholder for the ad view. Mode 3 hands a mode-2 instance to the
 * interstitial callback, or calls it at once when there is no ad.
 */
package app.trash

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding2.BannerBinding
import com.melvalio.gallery.databinding.FragmentTrashBinding
import com.melvalio.gallery.ui.fragment.trash.TrashFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.ads.AdView
import app.dialog2.EmptyTrashDialogFragment
import app.util.AppHelpers
import app.util4.AppUtils as NetworkUtils
import ads.AdHelper
import ads.InterstitialCallback
import format.DateFormatter
import kotlin.jvm.internal.Lambda

class TrashAdLambda(
    val fragment: TrashFragment,
    val mode: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0, 1, 3 -> {
                handleActivity(p1 as Activity)
            }

            2 -> {
                fragment.onAdDismissed()
            }

            4 -> {
                // Banner ad loaded
                val adView = p1 as AdView
                fragment.adView = adView
                fragment.bannerLoadFailed = false
                val adComponent = fragment.binding as FragmentTrashBinding?
                val wrapper = adComponent?.innerBinding ?: return
                val adBanner = wrapper.secondView as LinearLayoutCompat
                adBanner.visibility = View.VISIBLE
                val direction = wrapper.shimmerView as BannerBinding
                direction.root.visibility = View.GONE
                val adContainer = wrapper.firstView as FrameLayout
                if (adContainer.childCount > 0) {
                    adContainer.removeAllViews()
                }
                // A view can have only one parent, so the ad is detached first; addView would
                // throw otherwise.
                if (adView.parent != null) {
                    val parent = adView.parent as ViewGroup?
                    if (parent != null) {
                        parent.removeView(adView)
                    }
                }
                adContainer.addView(adView)
            }

            else -> {
                // Load banner ad
                val bannerFlag = (p1 as Number).toInt()
                val activity = fragment.activity
                // The flag must be nonzero, an activity attached, a network available and the user
                // not premium; if any check fails, the placeholder is hidden instead.
                if (bannerFlag != 0 && activity != null &&
                    NetworkUtils.isNetworkAvailable(activity) &&
                    !fragment.billingViewModel.isPremiumUser()
                ) {
                    val act = fragment.activity
                    if (act != null) {
                        AdHelper.loadBannerAd(
                            act,
                            fragment.getString(R.string.home_banner_id),
                            TrashAdLambda(fragment, 4),
                            TrashActionLambda(fragment, 4)::invoke
                        )
                    }
                } else {
                    hideBannerRoot()
                }
            }
        }
    }

    fun handleActivity(activity: Activity) {
        if (mode == 0) {
            // The dialog's confirm hook is a static field, so it is set right before each show.
            EmptyTrashDialogFragment.onConfirm = TrashActionLambda(fragment, 0)
            EmptyTrashDialogFragment().show(fragment.getChildFragmentManager(), "")
        } else if (mode == 1) {
            fragment.postOnUiThread()
            val viewModel = fragment.shareViewModel
            val act = fragment.requireActivity()
            viewModel.bindToActivity(act)
        } else {
            val act = fragment.requireActivity()
            val cb = TrashAdLambda(fragment, 2)
            // When ads are disabled, cb runs at once so onAdDismissed is still called.
            if (DateFormatter.adsDisabled) {
                cb.invoke(false)
                return
            }
            val interstitial = AppHelpers.interstitialAd
            // With no loaded interstitial, cb runs at once with false, so onAdDismissed is reached
            // either way.
            if (interstitial != null) {
                interstitial.setFullScreenContentCallback(InterstitialCallback(act, cb))
                val ad = AppHelpers.interstitialAd
                ad?.show(act)
            } else {
                cb.invoke(false)
            }
        }
    }

    /**
     * Returns quietly when the binding or the placeholder binding is missing.
     */
    private fun hideBannerRoot() {
        val adComponent = fragment.binding as FragmentTrashBinding?
        val wrapper = adComponent?.innerBinding ?: return
        val shimmerView = wrapper.shimmerView as BannerBinding? ?: return
        shimmerView.root?.visibility = View.GONE
    }
}
