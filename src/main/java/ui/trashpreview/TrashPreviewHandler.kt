/*
 * One-argument callback for the trash preview screen whose kind decides both the argument type and
 * the effect. Kind 4 stores a loaded native ad, clears adShown and posts a UI update. Kinds 0, 1
 * and 3 take an activity. Kind 5 plays a video item, and the remaining kinds take a Boolean. Kind
 * 3 shows an interstitial whose close callback is a kind 2 handler, which finishes by navigating
 * up.
 */
package ui.trashpreview

import android.app.Activity
import com.melvalio.gallery.ui.fragment.trash.preview.TrashPreviewFragment
import com.google.android.gms.ads.nativead.NativeAd
import ads.InterstitialCallback
import app.binding2.FragmentTrashPreviewBinding
import app.media.Media
import app.player.controls.AppUtils
import app.support.SettingsStore
import app.util.AppHelpers
import format.DateFormatter
import kotlin.jvm.internal.Lambda

class TrashPreviewHandler(
    private val fragment: TrashPreviewFragment,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p: Any?) = when (kind) {
        4 -> {
            fragment.nativeAd = p as NativeAd?
            fragment.adShown = false
            fragment.activity?.runOnUiThread(PreviewViewModel2(fragment, 5))
            Unit
        }
        3, 1, 0 -> { onActivity(p as Activity); Unit }
        // Items that are not videos are ignored; the player intent carries the media path under
        // the key path.
        5 -> { val media = p as Media; if (media.isVideo()) fragment.activity?.let { it.startActivity(AppUtils.createVideoPlayerIntent(it, arrayOf(Pair("path", media.path)))) }; Unit }
        2 -> { onToggle(p as Boolean); Unit }
        else -> { onToggle(p as Boolean); Unit }
    }

    fun onActivity(it: Activity) {
        when (kind) {
            0 -> it.runOnUiThread(PreviewViewModel2(fragment, 1))
            1 -> it.runOnUiThread(PreviewViewModel2(fragment, 3))
            else -> {
                val activity = fragment.requireActivity()
                val onAdClosed = TrashPreviewHandler(fragment, 2)
                // Nothing happens while an interstitial is already on screen
                if (!DateFormatter.isShowingAd) {
                    val ad = AppHelpers.interstitialAd
                    if (ad != null) {
                        ad.setFullScreenContentCallback(InterstitialCallback(activity, onAdClosed))
                        AppHelpers.interstitialAd?.show(activity)
                    } else {
                        // With no interstitial loaded, the close handler runs at once with false,
                        // so the screen still navigates up without turning the image viewer
                        // setting on.
                        onAdClosed.invoke(false)
                    }
                }
            }
        }
    }

    fun onToggle(b: Boolean) {
        when (kind) {
            // A true argument turns the image viewer setting on before navigating up; false only
            // navigates up.
            2 -> { if (b) SettingsStore.setImageViewerEnabled(true); fragment.navigateUp() }
            else -> {
                if (b) {
                    val pager = (fragment.binding as FragmentTrashPreviewBinding?)?.pager ?: return
                    // true moves the pager forward one page and false moves it back one, without
                    // animation; if the binding is gone nothing happens.
                    pager.setCurrentItem(pager.getCurrentItem()!! + 1, false)
                } else {
                    val pager = (fragment.binding as FragmentTrashPreviewBinding?)?.pager ?: return
                    pager.setCurrentItem(pager.getCurrentItem()!! - 1, false)
                }
            }
        }
    }
}
