/*
 * Handles callbacks from the preview screen, with each op reading p1 as a different type (an
 * Activity, a Boolean, a NativeAd or a Media), so a wrong argument fails at the cast. Ops 3 and 2
 * form the exit path. Op 3 shows a loaded interstitial with a new op-2 instance as its closing
 * callback, or calls that instance at once with false, and op 2 then leaves the screen. Op 0
 * refreshes the pager after a restore or delete, op 4 stores a native ad, op 5 opens videos, and
 * the remaining ops step the pager.
 */
package app.galtevo.lambdas

import android.app.Activity
import ads.InterstitialCallback
import app.util.AppHelpers as InterstitialAdLoader
import format.DateFormatter
import app.media.Media
import app.support.SettingsStore
import app.util4.AppUtils
import com.melvalio.gallery.ui.fragment.safefolder.preview.GalteVoFragment
import com.google.android.gms.ads.nativead.NativeAd

internal class PreviewLambda(private val inst: GalteVoFragment, private val op: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (op) {
            0 -> { // reloads the media after a restore or delete and leaves when nothing is left
                val model = inst.shareViewModel
                model.bindToActivity(inst.requireActivity())
                inst.binding?.pager?.adapter?.notifyDataSetChanged()
                // Read after bindToActivity, so when the refreshed selection is empty the screen
                // is closed.
                if (inst.shareViewModel.selectedItems.size == 0) {
                    inst.navigateUp()
                }
            }

            // p1 must be an Activity, on whose UI thread PreviewRunnable 3 is posted.
            1 -> (p1 as Activity).runOnUiThread(PreviewRunnable(inst, 3))
            2 -> { // interstitial finished (true when it was shown)
                if (p1 as Boolean) {
                    // The setting changes only when the ad was shown; navigateUp runs in both
                    // cases.
                    SettingsStore.setImageViewerEnabled(true)
                }
                inst.navigateUp()
            }

            3 -> { // shows the interstitial before leaving
                val act = inst.requireActivity()
                val onClosed = PreviewLambda(inst, 2)
                // Shows an ad only with ads enabled; with ads disabled nothing is shown and op 2 is
                // called directly.
                if (!DateFormatter.adsDisabled) {
                    val ad = InterstitialAdLoader.interstitialAd
                    if (ad != null) {
                        // The callback gets act and the op-2 instance and is set before show is
                        // called.
                        ad.fullScreenContentCallback = InterstitialCallback(act, onClosed)
                        InterstitialAdLoader.interstitialAd?.show(act)
                    } else {
                        // No ad is loaded, so the screen is left at once as if none was shown.
                        onClosed(false)
                    }
                } else {
                    onClosed(false)
                }
            }

            4 -> {
                // p1 may be null. The ad is stored and adShown cleared before PreviewRunnable 5 is
                // posted; if the activity is gone, only the fields change.
                inst.nativeAd = p1 as NativeAd?
                inst.adShown = false
                inst.activity?.runOnUiThread(PreviewRunnable(inst, 5))
            }

            5 -> {
                val media = p1 as Media
                // Non-video media do nothing; a video's path goes into the player intent under the
                // key path.
                if (media.isVideo()) {
                    val act = inst.activity
                    if (act != null) {
                        act.startActivity(
                            AppUtils.createVideoPlayerIntent(
                                act,
                                arrayOf(
                                    Pair(
                                        "path", media.path
                                    )
                                )
                            )
                        )
                    }
                }
            }

            else -> { // moves the pager one page forward (true) or back (false)
                val forward = p1 as Boolean
                val pager = inst.binding?.pager ?: return
                // Example: on page 4, true gives 5 and false gives 3.
                val index = if (forward) {
                    pager.currentItem!! + 1
                } else {
                    pager.currentItem!! - 1
                }
                pager.setCurrentItem(index, false)
            }
        }
    }
}
