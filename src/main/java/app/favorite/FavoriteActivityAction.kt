/*
 * Dispatches one of several actions on the favorites screen, picked by the item code fixed at
 * construction, with the single argument cast to whatever that code expects. Codes 7 and 6 form
 * the banner chain: 7 decides whether to load a banner, the loader hands a loaded AdView to 6, and
 * its other callback runs FavoriteFragmentAction code 8. Codes 5, 4 and 3 form the back-navigation
 * chain: 5 rebinds and decides whether an interstitial should come first, 4 shows it, and 3
 * navigates up. The remaining codes only rebind the shared view model to the hosting activity.
 */
package app.favorite

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.common.GalleryUtils
import app.binding2.BannerBinding
import app.support.SettingsStore
import app.util4.AppUtils
import ads.AdHelper
import ads.InterstitialCallback
import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment
import com.google.android.gms.ads.AdView
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import format.DateFormatter
import app.util.AppHelpers as ColorPickerFragment

class FavoriteActivityAction(val fragment: FavoriteFragment, val item: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(item){
            0  -> {
                fragment.apply {
                    // The cast result is discarded, so it only makes the call throw
                    // ClassCastException for a non-Activity argument; the activity actually used
                    // comes from requireActivity().
                    p1 as Activity
                    shareViewModel.let {
                        it.bindToActivity(requireActivity())
                    }
                }

            }
            1  -> {
                fragment.apply {
                    p1 as Activity
                    shareViewModel.let {
                        it.bindToActivity(requireActivity())
                    }
                }
            }
            2  -> {
                fragment.apply {
                    p1 as Activity
                    shareViewModel.let {
                        it.bindToActivity(requireActivity())
                    }
                }
            }
            3  -> {
                fragment.run {
                     // The Boolean is only type-checked, so navigation happens whatever its value.
                     p1 as Boolean
                     navigateUp()
                }
            }
            4  -> {
                fragment.apply {
                    p1 as Activity
                    val activity = requireActivity()
                  // Built once so the same navigate-up step serves both as the target of the ad's
                  // full-screen callback and as the direct fallback below.
                  val interstitialListener =   FavoriteActivityAction(fragment,3)
                    // When DateFormatter.interstitialBlocked is true, neither the ad nor the
                    // fallback runs from this branch.
                    if (!DateFormatter.interstitialBlocked) {
                        val interstitial  =ColorPickerFragment.interstitialAd
                        if (interstitial!=null){
                            interstitial
                                .setFullScreenContentCallback(InterstitialCallback(activity,(interstitialListener)))

                                // Reads the shared ad again through a safe call rather than using
                                // the local, so show is skipped if the field became null after the
                                // check.
                                ColorPickerFragment.interstitialAd?.show(activity)
                        }else{
                            // With no ad loaded, navigation runs at once instead of waiting for an
                            // ad callback.
                            interstitialListener(false)
                        }
                    }
                }
            }
            5  -> {
                fragment.run {
                    p1 as Activity
                    shareViewModel.selectedMedia = null
                    shareViewModel.let {
                        it.bindToActivity(requireActivity())
                    }
                    // An interstitial is tried only when all four hold: image viewer setting off,
                    // no pending skip, at least one listed item and a non-premium user. For
                    // example, with adapter.itemCount 0 the else branch navigates straight up.
                    if (!SettingsStore.isImageViewerEnabled() && !DateFormatter.skipNextInterstitial && adapter.itemCount > 0 && !billingViewModel.isPremiumUser()) {
                        GalleryUtils.runIfActivityAdded(fragment,FavoriteActivityAction(fragment,4))
                    } else {
                        // Resetting here makes the skip flag cover a single back action; it is
                        // also cleared when any other condition chose this branch.
                        DateFormatter.skipNextInterstitial = false
                        navigateUp()
                    }
                }
            }
            6  -> {
                    (p1 as AdView).let { loadedAd ->
                        fragment.apply {
                            // Keeps the loaded banner on the fragment; FavoriteFragmentAction code
                            // 8 sets interstitialShown to true, while this path sets it back to
                            // false.
                            adView = loadedAd
                            interstitialShown = false
                            (binding)?.adsContainer?.let{
                                // Shows the ad slot and hides the shimmer placeholder that stood
                                // in while loading.
                                it.secondView.visibility = View.VISIBLE
                                (it.shimmerView as BannerBinding).root.visibility = View.GONE
                                (it.firstView as ViewGroup).let{layout->
                                    if (layout.childCount > 0) {
                                        // Clears any earlier banner so repeated loads do not stack
                                        // ads in the container.
                                        layout.removeAllViews()
                                    }
                                    // A View can have only one parent and addView throws
                                    // IllegalStateException otherwise, so the ad is detached from
                                    // any previous container first.
                                    if (loadedAd.parent != null) {
                                        val view = loadedAd.parent as ViewGroup?
                                        view?.removeView(loadedAd)
                                    }
                                    layout.addView(loadedAd)
                                }
                            }
                        }
                    }
            }
            7  ->{
                fragment.apply {
                    // Loads only if the argument is non-zero, the activity is attached with a
                    // network available, and the user is not premium. For example, an argument of
                    // 0 or a null activity takes the else branch and just hides the shimmer.
                    if ((p1 as Number).toInt() != 0 && activity?.let { AppUtils.isNetworkAvailable(it) } == true && !billingViewModel.isPremiumUser()) {
                            		activity?.run {
                                        // The ad unit id comes from R.string.home_banner_id; a
                                        // loaded AdView goes to code 6, and the other callback
                                        // runs FavoriteFragmentAction code 8.
                                        AdHelper.loadBannerAd(this,
                                            fragment.getString(R.string.home_banner_id), FavoriteActivityAction(fragment,6)
                                        ,
                                            { FavoriteFragmentAction(fragment,8)() })
                                    }
                    }else{
                        ((binding)?.adsContainer?.shimmerView as BannerBinding?)?.root?.visibility = View.GONE
                    }
                }
            }
            else  -> {
                fragment.apply {
                    p1 as Activity
                    shareViewModel.let {
                        it.bindToActivity(requireActivity())
                    }
                }
            }
        }
    }
}
