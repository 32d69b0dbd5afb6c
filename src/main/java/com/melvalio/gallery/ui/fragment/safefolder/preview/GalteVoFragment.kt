/*
 * Shows a swipeable preview of the shared selection, with restore and delete actions and ad
 * handling around it. When the view is built, the pager gets the lazily made adapter and opens at
 * the item whose path equals shareViewModel.currentQuery. getCurrentMedia maps the pager's page
 * back to an entry of shareViewModel.selectedItems. onCreate may start one interstitial load,
 * guarded by the global AppHelpers.initialized flag, and clears DateConverter.isAdShownOnExit.
 * Toolbar navigation then goes through showInterstitialThenExit, which either hands off to the
 * exit callback or navigates up, and a native ad, when present, is bound into the ad card by
 * bindNativeAd.
 */
package com.melvalio.gallery.ui.fragment.safefolder.preview

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.media.Media
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.ads.nativead.NativeAd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import adcallback.AdCallbacks as InterstitialCallbacks
import ads.AdHelper
import app.common.GalleryUtils
import format.DateFormatter as DateConverter
import app.binding2.GalteVoBinding
import extensions.onBackPressed
import util.isNetworkAvailable
import util.setOnClickAction
import app.util.AppHelpers
import app.editor2.InjectedFragmentBase
import app.collect.ActionCallback
import ui.trashpreview.TrashPreviewController as PreviewPagerAdapter
import app.preview.PagerPageListener
import app.galtevo.lambdas.PreviewActionLambda
import app.galtevo.lambdas.PreviewLambda as PreviewExitCallback
import app.galtevo.lambdas.GalteVoInflater
import app.support.SettingsStore

class GalteVoFragment :
    InjectedFragmentBase<GalteVoBinding>(GalteVoInflater, 2) {

    /**
     * Built on first access from the lazy initializer and set as the pager's adapter once the view
     * exists, where it is cast to PreviewPagerAdapter.
     */
    val pagerAdapter by lazy(PreviewActionLambda(this, 4))
    val viewModel: GalteVoViewModel by viewModels()
    /**
     * When this is already non-null at view creation it is bound straight away, instead of leaving
     * the shimmer placeholder up.
     */
    var nativeAd: NativeAd? = null
    /**
     * When true, onBindingViewCreated hides the shimmer placeholder instead of keeping it visible
     * for an ad.
     */
    var adShown = false

    override fun onBindingCreated(binding: GalteVoBinding) {

        binding.pager.apply {
            val callback = PagerPageListener(this@GalteVoFragment, binding, 1)

            addOnPageChangeListener(callback)
        }

        binding.btnRestore.setOnClickAction(PreviewActionLambda(this, 0))

        binding.btnDelete.setOnClickAction(PreviewActionLambda(this, 1))

        // The toolbar's back arrow goes through the interstitial check rather than navigating up
        // directly.
        binding.toolbar.setNavigationOnClickListener { showInterstitialThenExit() }
    }

    override fun onBindingViewCreated(binding: GalteVoBinding, savedInstanceState: Bundle?) {
        binding.pager.apply {
            adapter = pagerAdapter as PreviewPagerAdapter
            // indexOfFirst gives -1 when no selected item's path equals currentQuery; when the
            // path matches the third item, the pager starts at index 2.
            val index = shareViewModel.selectedItems
                .indexOfFirst { it.path == shareViewModel.currentQuery }

            currentItem = index
        }
        if (nativeAd != null) {
            bindNativeAd(nativeAd!!)
        } else {
            // The placeholder is hidden when there is a host activity with no network, an ad was
            // already shown, or the user is premium. With no activity attached the network check
            // yields null rather than false, so that case alone does not hide it.
            if (activity?.let { activity?.isNetworkAvailable() } == false || adShown || billingViewModel.isPremium()) {
                this.binding?.ad?.shimmerLayout?.root?.visibility = View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Media shown on the current pager page, or null when the page index is out of range.
        @JvmStatic
        fun getCurrentMedia(fragment: GalteVoFragment): Media? {
            // A missing binding counts as page 0, so with a non-empty selection the first item is
            // returned.
            val currentItem = fragment.binding?.pager?.currentItem ?: 0
            // With 3 selected items, page 5 lies outside indices 0..2 and yields null.
            return if (currentItem in fragment.shareViewModel.selectedItems.indices) {
                fragment.shareViewModel.selectedItems[currentItem]
            } else {
                null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared selection is emptied here, so currentMedia returns null afterwards; a rotation
        // keeps it for the recreated screen.
        if (activity?.isChangingConfigurations != true) {
            shareViewModel.selectedItems.clear()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the delegate makes the view model get created now, not on its first use
        // elsewhere.
        viewModel
        if (!billingViewModel.isPremium()) {

            val ctx: Context = requireContext()
            // A load starts only outside the splash flow, when no interstitial is held, no load
            // was started before, and consent is done.
            val shouldInitializeAd =
                !DateConverter.isSplash && AppHelpers.interstitialAd == null && !AppHelpers.initialized && SettingsStore.isConsentDone()

            if (shouldInitializeAd) {
                val adId = ctx.getString(R.string.media_back_int_id)
                AdHelper.loadInterstitialAd(
                    ctx,
                    adId,
                    { ActionCallback(ctx, 5)(it) },
                    InterstitialCallbacks.onLoaded,
                    InterstitialCallbacks.onFailed,
                    {}
                )
                // Set right after the request, so later creations of this screen do not request
                // again while the flag stays set.
                AppHelpers.initialized = true
            }
        }

        lifecycleScope.launch(Dispatchers.IO) {
        }
        SettingsStore.setImageViewerEnabled(false)
        // Cleared on each creation, so the first exit from this screen can take the interstitial
        // path in showInterstitialThenExit.
        DateConverter.isAdShownOnExit = false
    }

    fun showInterstitialThenExit() {
        // Non-premium users whose exit ad is not flagged as shown go through
        // GalleryUtils.runIfActivityAdded with the exit callback; otherwise the flag is reset and
        // the screen navigates up at once.
        if (!DateConverter.isAdShownOnExit && !billingViewModel.isPremium()) {
            GalleryUtils.runIfActivityAdded(this, PreviewExitCallback(this, 3))
        } else {
            DateConverter.isAdShownOnExit = false
            navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set up in onResume, so it runs again each time the screen comes back to the foreground.
        onBackPressed(PreviewActionLambda(this, 3))
    }

    fun bindNativeAd(nativeAd: NativeAd) {
        // Does nothing when the binding or its ad section is missing; otherwise it hides the
        // shimmer, wires and fills the asset views, and then reveals the ad layout.
        binding?.ad?.let { adBinding ->
            adBinding.shimmerLayout.root.visibility = View.GONE

            adBinding.nativeRoot.apply {
                // The asset views are assigned before setNativeAd at the end, so the ad view
                // already knows which child shows each asset when the ad is attached.
                headlineView = adBinding.txtAdTitle
                bodyView = adBinding.txtAdDescription
                iconView = adBinding.adAppIcon
                callToActionView = adBinding.btnCallAction


                // Bind ad data
                if (nativeAd.headline != null) {
                    (headlineView as TextView).visibility = View.VISIBLE
                    (headlineView as TextView).text = nativeAd.headline
                } else {
                    (headlineView as TextView).visibility = View.GONE
                }
                // Each optional asset is hidden when the ad lacks it and made visible again when
                // present, so the card's state depends only on this ad.
                val body = nativeAd.body
                if (body == null) {
                    adBinding.txtAdDescription.visibility = View.GONE
                } else {
                    adBinding.txtAdDescription.visibility = View.VISIBLE
                    adBinding.txtAdDescription.text = nativeAd.body
                }
                if (nativeAd.icon == null) {
                    adBinding.adAppIcon.visibility = View.GONE
                } else {
                    adBinding.adAppIcon.visibility = View.VISIBLE
                    adBinding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
                }
                if (nativeAd.callToAction == null) {
                    callToActionView?.visibility = View.GONE
                } else {
                    callToActionView?.visibility = View.VISIBLE
                    adBinding.btnCallAction.text = nativeAd.callToAction
                }

                setNativeAd(nativeAd)
                // Shown only after every asset is set and the ad is attached.
                adBinding.adLayout.visibility = View.VISIBLE

            }
        }
    }


}
