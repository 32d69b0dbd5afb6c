/*
 * Handles single-argument callbacks for PreviewFragment, and the mode picks what the argument is.
 * Mode 4 receives a loaded NativeAd, stores it and posts a UI refresh. Mode 2 receives a Boolean
 * at the end of the interstitial flow and leaves the screen. Every other mode treats the argument
 * as an Activity and either shares the current item (0), runs the interstitial-before-leaving flow
 * (3) or refreshes the pager adapter. Mode 3 builds a mode-2 instance as its continuation, so
 * leaving the screen always finishes in mode 2 or in the skip branch.
 */
package app.preview

import android.app.Activity
import ads.InterstitialCallback
import ads.AdState
import adstate.InterstitialAdState
import app.common.GalleryUtils
import app.support.SettingsStore
import app.util4.AppUtils
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Lambda

class PreviewActivityCallback(val fragment: PreviewFragment, val mode: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            4 -> {
                // The cast throws ClassCastException if this mode is handed anything other than a
                // NativeAd.
                fragment.nativeAd = p1 as NativeAd
                fragment.adLoadFailed = false
                // If the fragment is detached, activity is null and the refresh runnable is never
                // posted, although the ad is still stored.
                fragment
                    .activity
                    ?.runOnUiThread(PreviewActionRunnable(fragment, 3))
            }

            2 -> {
                // Only a true result turns the image viewer setting on; navigation up happens for
                // true and false alike.
                if (p1 as Boolean) {
                    SettingsStore.setImageViewerEnabled(true)
                }
                fragment.navigateUp()
            }

            else -> {
                onActivityReady(p1 as Activity)
            }
        }
    }

    private fun onActivityReady(activity: Activity) {
        when (mode) {
            0 -> {
                val media = fragment.getCurrentMedia()
                if (media != null) {
                    // The path is forced non-null, so a media item without a path throws here
                    // instead of being skipped.
                    GalleryUtils.sendToPackageList(activity, AppUtils.arrayListOf(media.path!!))
                }
            }

            3 -> {
                // Shows an interstitial before leaving, unless it is skipped or the user is premium.
                if (!AdState.skipInterstitial && !fragment.billingViewModel.isPremiumUser()) {
                    // The Activity passed in is not used; requireActivity throws if the fragment
                    // is no longer attached.
                    val activity = fragment.requireActivity()
                    val callback = PreviewActivityCallback(fragment, 2)
                    // While an interstitial is already showing, neither show nor navigate runs, so
                    // this tap has no effect.
                    if (!AdState.isInterstitialShowing) {
                        val interstitialAd = InterstitialAdState.interstitialAd
                        if (interstitialAd != null) {
                            val fullScreenContentCallback = InterstitialCallback(activity, callback)
                            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback)
                            // The shared ad slot is read again before showing, so a slot cleared
                            // in between is skipped by the safe call.
                            val interstitialAd2 = InterstitialAdState.interstitialAd
                            interstitialAd2?.show(activity)
                        } else {
                            // With no ad loaded, the continuation runs with false and navigates up
                            // at once without touching the viewer setting.
                            callback(false)
                        }
                    }
                } else {
                    // The skip flag is reset here, so it suppresses exactly one interstitial.
                    AdState.skipInterstitial = false
                    fragment.navigateUp()
                }
            }

            else -> {
                fragment.getAdapter().notifyDataSetChanged()
            }
        }
    }
}
