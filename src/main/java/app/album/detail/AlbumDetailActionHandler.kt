/*
 * Runs one album-detail action chosen by the mode, and is built as a Kotlin function object so it
 * can be passed where a callback is expected. invoke handles modes 1, 6 and 8 itself. For every
 * other mode it casts the argument to Activity and hands it to onActivity. onActivity covers
 * sharing, loading the album's files and showing an interstitial ad, and by default binds the
 * share view model. Only mode 1 returns a real value, a Boolean; all other modes return Unit.
 */
package app.album.detail

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.loader.app.LoaderManager

import premium.PremiumState
import app.util.AppHelpers
import ads.InterstitialCallback
import app.favourite.AlbumLoaderCallbacks
import app.favourite.AllMediaLoaderCallbacks
import app.media.Media
import app.share.BitmapLoader
import app.binding2.BannerBinding

import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment
import com.google.android.gms.ads.AdView

// The mode picks the action; modes 1, 6 and 8 take a non-Activity argument
class AlbumDetailActionHandler(
    private val fragment: AlbumDetailFragment,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Called only from invoke, with the argument already cast to Activity. Modes without a branch
     * here, such as 4, fall through to bindToActivity.
     */
    private fun onActivity(activity: Activity) {
        when (mode) {
            0 -> BitmapLoader.shareMedia(fragment.viewModel.fileList, activity)

            2 -> {
                // Nothing loads when the fragment has no library.
                fragment.library?.run {
                    // The name "All Photos" selects the whole-library loader with flag 0. Any
                    // other name loads only that album, by name, with flag 1.
                    if (name == "All Photos") {
                        val model = fragment.viewModel
                        val requireActivity = fragment.requireActivity()
                        val loaderManager = LoaderManager.getInstance(requireActivity)
                        val onLoaded = FilesLoadedCallback(model, requireActivity, 0)
                        // Both branches use loader id 2 on the activity's LoaderManager. If a
                        // loader with that id already exists, initLoader reuses it instead of
                        // starting a fresh query.
                        loaderManager.initLoader(
                            2,
                            null,
                            AllMediaLoaderCallbacks(
                                model.sortOrderStore.mediaRepository,
                                onLoaded
                            )
                        )
                        // The apply button is hidden only in the whole-library case.
                        fragment.binding?.applyButton?.visibility = View.GONE
                    } else {
                        val model = fragment.viewModel
                        val albumName = fragment.library?.name ?: ""
                        val requireActivity = fragment.requireActivity()
                        val loaderManager = LoaderManager.getInstance(requireActivity)
                        val onLoaded = FilesLoadedCallback(model, requireActivity, 1)
                        loaderManager.initLoader(
                            2,
                            null,
                            AlbumLoaderCallbacks(
                                albumName,
                                model.photoRepository.mediaRepository,
                                onLoaded
                            )
                        )
                    }
                }
            }

            7 -> {
                val requireActivity = fragment.requireActivity()
                // Mode 6 is built up front as the follow-up step. It runs when the ad's callback
                // fires, or at once when no ad is loaded.
                val onAdClosed = AlbumDetailActionHandler(fragment, 6)
                // Premium users get neither the ad nor the follow-up.
                if (!PremiumState.isPremium) {
                    val interstitialAd = AppHelpers.interstitialAd
                    if (interstitialAd != null) {
                        interstitialAd.fullScreenContentCallback =
                            InterstitialCallback(requireActivity, onAdClosed)
                        AppHelpers.interstitialAd?.show(requireActivity)
                    } else {
                        // The value false is passed only because mode 6 needs a Boolean; it
                        // ignores it and just shows the empty state.
                        onAdClosed(false)
                    }
                }
            }

            else -> fragment.shareViewModel.bindToActivity(fragment.requireActivity())
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            1 -> {
                val media = p1 as Media
                // Returns whether the item's path is in the shared selection. For example, a media
                // whose path is selected yields true.
                return fragment.shareViewModel.selectedPaths?.contains(media.path)!!
            }

            6 -> {
                p1 as Boolean
                fragment.showEmptyState()
            }

            8 -> {
                val adView = p1 as AdView
                fragment.adView = adView
                fragment.bannerDisabled = false
                fragment.binding?.run {
                    val banner = innerBinding
                    banner.secondView.visibility = View.VISIBLE
                    (banner.shimmerView as BannerBinding).root.visibility = View.GONE
                    // The container is emptied and the ad view is detached from any earlier parent
                    // first. Android throws when a view that already has a parent is added again.
                    val adContainer = banner.firstView as ViewGroup
                    if (adContainer.childCount > 0) {
                        adContainer.removeAllViews()
                    }
                    if (adView.parent != null) {
                        (adView.parent as ViewGroup?)?.removeView(adView)
                    }
                    adContainer.addView(adView)
                }
            }

            else -> onActivity(p1 as Activity)
        }
        return Unit
    }
}
