package com.melvalio.gallery.ui.fragment.trash.preview

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ads.AdHelper
import adstate.isAdLoading
import adstate.shownInterstitialAd
import app.editor2.InjectedFragmentBase
import callbacks.AdCallbacks
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.ads.nativead.NativeAd
import consent.isConsentDone
import consent.isImageFragmentVisible
import app.binding2.FragmentTrashPreviewBinding
import extensions.isNetworkAvailable
import extensions.setDebouncedClick
import fragments.addBackPressCallback
import fragments.runIfActivityAdded
import app.util.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.Media
import app.preview.PagerPageListener
import trashpreview.TrashPreviewAdapter
import ui.trashpreview.TrashPreviewBindingInflater
import utils.isValidIndex

class TrashPreviewFragment : InjectedFragmentBase<FragmentTrashPreviewBinding>(
    TrashPreviewBindingInflater
) {

    /**
     * Touched in onCreate so that the lazy delegate builds it early.
     */
    private val viewModel: TrashPreviewViewModel by viewModels()
    private var nativeAd: NativeAd? = null

    private val adapter by lazy {
        TrashPreviewAdapter(::onPreviewItemAction)
    }
    /**
     * Set after the first native ad load attempt, even one that returns no ad, so no further load
     * starts and the shimmer is hidden.
     */
    private var adShown = false

    override fun onBindingCreated(binding: FragmentTrashPreviewBinding) {

        binding.pager.addPageListener(
            PagerPageListener(this, binding)
        )
        binding.btnRestore.setDebouncedClick {
            onPreviewItemAction(TrashPreviewAction.RestoreRequested)
        }

        binding.btnDelete.setDebouncedClick {
            onPreviewItemAction(TrashPreviewAction.DeleteRequested)
        }
        binding.toolbar.setNavigationOnClickListener {
            showAdOrProceed()
        }
    }


    override fun onBindingViewCreated(
        binding: FragmentTrashPreviewBinding,
        savedInstanceState: Bundle?
    ) {
        binding.pager.adapter = adapter

        // indexOfFirst returns -1 when no item matches the current path.
        val currentIndex = shareViewModel.items
            .indexOfFirst { media -> media.path == shareViewModel.currentPath }
        binding.pager.currentItem = currentIndex

        // nativeAd is a fragment field, so a recreated view can rebind it without loading again.
        if(nativeAd != null){
            bindNativeAd(nativeAd!!)
        }else {
            val activity = activity
            // No ad will arrive offline, after a load attempt, or for premium users, so the
            // placeholder shimmer is hidden.
            if ((activity != null && !activity.isNetworkAvailable()) || adShown || billingViewModel.isPremium()) {
                this.binding?.adLayout?.shimmer?.root?.isVisible = false
            }
        }
    }


    private fun onPreviewItemAction(action: TrashPreviewAction) {
        when (action) {
            TrashPreviewAction.Favourite -> {

            }

            TrashPreviewAction.RestoreRequested -> {
                // Records the page shown now before emitting, so the action applies to that item.
                // The path is null when the pager position is not a valid index.
                shareViewModel.updateCurrentPath(getCurrentTrashItem(this)?.path)
                shareViewModel.emitAction(Restore)
                if(!shownInterstitialAd){
                    navigateUp()
                }
            }

            TrashPreviewAction.DeleteRequested -> {
                shareViewModel.updateCurrentPath(getCurrentTrashItem(this)?.path)
                shareViewModel.emitAction(Delete)
                if(!shownInterstitialAd){
                    navigateUp()
                }
            }

            TrashPreviewAction.BackPressed -> showAdOrProceed()
            else -> Unit
        }
    }

    private fun showAdOrProceed() {
        // The flag is reset here, so a later back press can show an interstitial again.
        if(shownInterstitialAd || billingViewModel.isPremium()){
            shownInterstitialAd = false
            navigateUp()
        }else runIfActivityAdded {
            // navigateUp is handed to showInt instead of being called here.
            adHelper.showInt(::navigateUp, retryItem, this@TrashPreviewFragment)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun getCurrentTrashItem(fragment: TrashPreviewFragment): Media? {
            val binding = fragment.binding
            // Without a binding, position 0 is checked. Returns null when items has no such index,
            // which includes the empty list left by onDestroy.
            val position = binding?.pager?.currentItem ?: DEFAULT_VALUE
            if (isValidIndex(position, fragment.shareViewModel.items)) {
                return fragment.shareViewModel.items[position]
            }
            return null
        }
    }

    private fun bindNativeAd(nativeAd: NativeAd) {
        // The view may already be gone when a load finishes.
        val adLayoutBinding = binding?.adLayout ?: return
        adLayoutBinding.apply {
            shimmer.root.isVisible = false

            nativeAdRoot.headlineView = title
            nativeAdRoot.bodyView = txtAdDescription
            nativeAdRoot.iconView = adAppIcon
            nativeAdRoot.callToActionView = callActionButton

            // Each optional asset view is hidden when the ad lacks that asset, and shown
            // otherwise.
            if (nativeAd.headline == null) {
                (nativeAdRoot.headlineView as TextView).isVisible = false
            } else {
                (nativeAdRoot.headlineView as TextView).isVisible =
                    true
                (nativeAdRoot.headlineView as TextView).text =
                    nativeAd.headline
            }

            if (nativeAd.body == null) {
                txtAdDescription.isVisible = false
            } else {
                txtAdDescription.isVisible = true
                txtAdDescription.text =
                    nativeAd.body
            }

            if (nativeAd.icon == null) {
                adAppIcon.isVisible = false
            } else {
                adAppIcon.isVisible = true
                adAppIcon.setImageDrawable(
                    nativeAd.icon?.drawable
                )
            }

            if (nativeAd.callToAction == null) {
                nativeAdRoot.callToActionView?.isVisible = false
            } else {
                nativeAdRoot.callToActionView?.isVisible = true
                callActionButton.text =
                    nativeAd.callToAction
            }

            // The asset views are assigned and filled above, before the ad is attached to the
            // root.
            nativeAdRoot.setNativeAd(nativeAd)
            adLayout.isVisible = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel
        if(!billingViewModel.isPremium()){
            val ctx = requireContext()
            // One interstitial load per process: it is skipped while a load is running, when one
            // is already held, or once initialized is set. It also waits for consent.
            if(!isAdLoading && AppHelpers.interstitialAd == null && !AppHelpers.initialized && isConsentDone()) {
                val key = ctx.getString(R.string.media_back_int_id)
                AdHelper.loadInterstitialAd(ctx, key,{
                    AppHelpers.interstitialAd = it
                }, AdCallbacks.first, AdCallbacks.second, null)
                AppHelpers.initialized = true
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            if (!billingViewModel.isPremium()
                && isConsentDone()
            ) {
                // Skips the load when this fragment already holds an ad.
                if (nativeAd != null)
                    return@launch
                try {
                    if (activity?.isNetworkAvailable() == true && !adShown) {
                        context?.let { ctx ->
                            val key = ctx.getString(R.string.native_preview_id)
                            nativeAd = AdHelper.loadNativeAd(ctx, key)
                            if (nativeAd != null) {
                                bindNativeAd(nativeAd!!)
                            }
                            adShown = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    nativeAd = null
                }
            }
        }

        // These global flags are reset each time the fragment is created.
        isImageFragmentVisible = false
        shownInterstitialAd = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The items list is shared, so other users of shareViewModel also see it emptied.
        shareViewModel.items.clear()
    }

    override fun onResume() {
        super.onResume()
        // Back presses go through the same ad path as the toolbar's navigation button.
        addBackPressCallback {
            showAdOrProceed()
        }
    }
}
