/*
 * Shows the shared list of selected media in a swipeable pager, keeping the toolbar title and
 * favorite icon in step with the visible page, and fills a native ad card beneath it. The list and
 * the path to open come from shareViewModel, set by the screen that navigates here: the view opens
 * at the item whose path equals currentQuery. onCreate starts an interstitial preload and a native
 * ad load, and resets the shared interstitial flags. onBindingViewCreated either shows an ad that
 * has already arrived or leaves the shimmer placeholder up. onDestroy empties the shared list
 * unless the activity is only changing configuration.
 */
package com.melvalio.gallery.ui.fragment.preview

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import adcallback.AdCallbacks
import adconfig.AdConfig
import adlisten.InterstitialLoadListener
import adloader.InterstitialLoader
import ads.AdState
import app.editor2.InjectedFragmentBase
import app.media.Media
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.ads.nativead.NativeAd
import com.melvalio.gallery.databinding.*
import extensions.onBackPressed
import interstitial.InterstitialHolder
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.FileTaskListener
import app.preview.PagerPageListener
import app.preview.PreviewBindingInflater
import app.preview.PreviewItemAction
import app.preview.PreviewMenuAction
import app.preview.PreviewPagerAdapter
import preview.loadNativeAd
import util.isNetworkAvailable
import util.logError
import util.setImageRes
import util.setOnClickAction

class PreviewFragment : InjectedFragmentBase<FragmentPreviewBinding>(PreviewBindingInflater, 1), FileTaskListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Set in onBindingViewCreated from whether favoriteFragment is on the navigation back stack;
     * hasAlbumDestination does the same for albumDetailFragment.
     */
    var hasFavoriteDestination = false
    var hasAlbumDestination = false
    var mediaChanged = false
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Together with no network or a premium user, hides the shimmer placeholder so it does not
     * stay up for an ad that will not come.
     */
    var adLoadFailed = false
    var adShown = false

    /**
     * Built once, on the first getAdapter call, by invoking PreviewMenuAction with code 4, so
     * every recreated view gets the same adapter instance.
     */
    private val pagerAdapter: PreviewPagerAdapter by lazy { PreviewMenuAction(this, 4).invoke() as PreviewPagerAdapter }

    fun FragmentPreviewBinding.updateTitleAndFavorite(position: Int) {
        // Any lookup failure, such as a position outside selectedItems, is logged instead of thrown,
        // and the title and icon keep their old values.
        try {
            val mediaFile = shareViewModel.selectedItems[position]
            toolbar.title = mediaFile.title
            val imgSelectionFav = layoutSelection.imgSelectionFav
            val context = requireContext()
            // The icon follows the item's favorite flag: ic_favorite when set, ic_unfavorite
            // otherwise.
            imgSelectionFav.setImageRes(
                context,
                if (mediaFile.favorite) R.drawable.ic_favorite else R.drawable.ic_unfavorite
            )
        } catch (e: Exception) {
            // The stack trace is rendered into a string so logError receives it as a single
            // message.
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            e.printStackTrace(printWriter)
            printWriter.flush()
            logError("PreviewFragment: " + stringWriter.toString())
        }
    }

    /**
     * Does nothing when the view is gone or the binding has no native ad layout, so it can be
     * called whether or not the ad arrives before the view exists.
     */
    fun populateNativeAd(ad: NativeAd) {
        val binding = binding ?: return
        val adBinding = binding.layoutNativeAd ?: return
        adBinding.layoutShimmer.root.visibility = View.GONE
        val adView = adBinding.nativeAdView
        // The asset views are registered on the NativeAdView before setNativeAd is called below,
        // so the ad SDK knows which views show which assets.
        adView.headlineView = adBinding.txtAdTitle
        val txtAdDescription = adBinding.txtAdDescription
        adView.bodyView = txtAdDescription
        val adAppIcon = adBinding.adAppIcon
        adView.iconView = adAppIcon
        val btnAdAction = adBinding.btnAdAction
        adView.callToActionView = btnAdAction

        // Each asset is shown only when the ad supplies it; a null asset hides its view instead of
        // leaving it blank.
        if (ad.headline != null) {
            (adView.headlineView as TextView).visibility = View.VISIBLE
            (adView.headlineView as TextView).text = ad.headline
        } else (adView.headlineView as TextView).visibility = View.GONE

        if (ad.body == null) {
            txtAdDescription.visibility = View.GONE
        } else {
            txtAdDescription.visibility = View.VISIBLE
            txtAdDescription.text = ad.body
        }

        if (ad.icon == null) {
            adAppIcon.visibility = View.GONE
        } else {
            adAppIcon.visibility = View.VISIBLE
            adAppIcon.setImageDrawable(ad.icon?.drawable)
        }

        if (ad.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            btnAdAction.text = ad.callToAction
        }

        adView.setNativeAd(ad)
        // The ad container becomes visible only after the ad is bound, so a half-filled card is
        // never shown.
        adBinding.adLayout.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A preload starts only for non-premium users, when no interstitial is showing, cached or
        // loading and AdConfig allows one; isLoading is set right after the call, so another
        // screen created meanwhile does not start a second load.
        if (!billingViewModel.isPremiumUser()) {
            val context = requireContext()
            if (!AdState.isInterstitialShowing && InterstitialHolder.ad == null &&
                !InterstitialHolder.isLoading && AdConfig.canShowInterstitial()
            ) {
                val adUnitId = context.getString(R.string.media_back_int_id)
                InterstitialLoader.load(
                    context,
                    adUnitId,
                    InterstitialLoadListener(context, 5),
                    AdCallbacks.onLoaded,
                    AdCallbacks.onFailed,
                    null
                )
                InterstitialHolder.isLoading = true
            }
        }

        // Runs on the IO dispatcher within lifecycleScope, so the load is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            loadNativeAd(this@PreviewFragment)
        }

        // Each new preview screen clears the interstitial-shown and skip flags shared with other
        // screens.
        AdConfig.setInterstitialShown(false)
        AdState.skipInterstitial = false
    }

    override fun onBindingCreated(binding: FragmentPreviewBinding) {
        binding.viewPager.addOnPageChangeListener(PagerPageListener(this, binding, 0))
        val layoutSelection = binding.layoutSelection
        layoutSelection.imgSelectionFav.setOnClickAction(PreviewItemAction(this, binding, 0))
        layoutSelection.imgSelectionShare.setOnClickAction(PreviewMenuAction(this, 0))
        layoutSelection.imgSelectionDelete.setOnClickAction(PreviewItemAction(this, binding, 1))
        layoutSelection.imgSelectionMore.setOnClickAction(PreviewMenuAction(this, 1))
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun onBindingViewCreated(binding: FragmentPreviewBinding, savedInstanceState: Bundle?) {
        // getBackStackEntry throws when the destination is not on the back stack
        hasFavoriteDestination = try {
            findNavController().getBackStackEntry(R.id.favoriteFragment)
            true
        } catch (e: Exception) {
            false
        }
        hasAlbumDestination = try {
            findNavController().getBackStackEntry(R.id.albumDetailFragment)
            true
        } catch (e: Exception) {
            false
        }
        val viewPager = binding.viewPager
        // The adapter is attached before setCurrentItem so that the requested position can be
        // applied.
        viewPager.adapter = getAdapter()
        // If no item matches currentQuery, index is -1, and updateTitleAndFavorite(-1) only logs
        // the out-of-range error from its catch block.
        val index = shareViewModel.selectedItems.indexOfFirst { it.path == shareViewModel.currentQuery }
        viewPager.setCurrentItem(index)
        binding.updateTitleAndFavorite(index)
        // If the ad has not arrived yet, the shimmer is hidden only when offline, after a failed
        // load or for premium users; in every other case it stays visible until the ad is
        // populated.
        val ad = nativeAd
        if (ad != null) {
            populateNativeAd(ad)
        } else {
            val activity = activity
            if ((activity != null && !isNetworkAvailable(activity)) || adLoadFailed || billingViewModel.isPremiumUser()) {
                this.binding?.layoutNativeAd?.layoutShimmer?.root?.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The back handler is registered again on each resume with PreviewMenuAction code 3.
        onBackPressed(PreviewMenuAction(this, 3))
    }

    fun getCurrentMedia(): Media? {
        // Falls back to position 0 without a view. Returns null when that position is outside
        // selectedItems, for example after onDestroy cleared it.
        val position = binding?.viewPager?.currentItem ?: DEFAULT_POSITION
        return if (position in shareViewModel.selectedItems.indices) shareViewModel.selectedItems[position]
        else null
    }

    fun getAdapter() = pagerAdapter

    override fun onDestroy() {
        super.onDestroy()
        // selectedItems is shared through shareViewModel and emptied when this screen is destroyed
        // for good (not for a rotation), so every caller must fill it again before navigating here.
        if (activity?.isChangingConfigurations != true) {
            shareViewModel.selectedItems.clear()
        }
    }
}
