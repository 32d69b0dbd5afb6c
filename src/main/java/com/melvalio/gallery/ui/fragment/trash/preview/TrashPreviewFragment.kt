/*
 * Shows a pager of trashed media from shareViewModel.selectedItems, opened on the item whose path
 * equals shareViewModel.currentQuery, and lets the user restore or delete the shown item. Restore
 * and delete first record the current page's path in shareViewModel, then emit the action and
 * navigate up unless the shared shownInterstitialAd flag is set. Back presses, toolbar navigation
 * and the BackPressed action all go through showAdOrProceed. For non-premium users with consent,
 * onCreate starts loading an interstitial ad, whose state is kept in AppHelpers, and a native ad.
 * onDestroy clears the shared selection unless the activity is changing configuration.
 */
package com.melvalio.gallery.ui.fragment.trash.preview

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ads.AdHelper
import format.DateFormatter.Companion.adsDisabled as isAdLoading
import format.DateFormatter.Companion.isAdShownOnExit as shownInterstitialAd
import app.editor2.InjectedFragmentBase
import adcallback.AdCallbacks
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.ads.nativead.NativeAd
import app.support.SettingsStore
import app.support.SettingsStore.isConsentDone
import app.binding2.FragmentTrashPreviewBinding
import util.isNetworkAvailable
import util.onSafeClick as setDebouncedClick
import extensions.onBackPressed as addBackPressCallback
import extensions.runIfActivityAdded
import app.util.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.Media
import app.preview.PagerPageListener
import ui.trashpreview.TrashPreviewAction
import ui.trashpreview.TrashPreviewController as TrashPreviewAdapter
import ui.trashpreview.TrashPreviewHandler
import ui.trashpreview.TrashPreviewBindingInflater
import utils.isValidIndex

class TrashPreviewFragment : InjectedFragmentBase<FragmentTrashPreviewBinding>(
    TrashPreviewBindingInflater, 3
) {

    val viewModel: TrashPreviewViewModel by viewModels()
    /**
     * Only set to null in the shown code, after a load failure; any non-null value is bound in
     * onBindingViewCreated and stops onCreate's coroutine from starting another load.
     */
    var nativeAd: NativeAd? = null

    /**
     * Built on first access in onBindingViewCreated, so every view recreation of this fragment
     * reuses the same adapter instance.
     */
    private val adapter by lazy {
        TrashPreviewAction(this, 4)() as TrashPreviewAdapter
    }
    /**
     * Becomes true once a native ad load has started; after that, onCreate's coroutine skips
     * loading and onBindingViewCreated hides the shimmer placeholder when no ad is held.
     */
    var adShown = false

    override fun onBindingCreated(binding: FragmentTrashPreviewBinding) {

        binding.pager.addOnPageChangeListener(
            PagerPageListener(this, binding, 2)
        )
        // Restore and delete both go through onPreviewItemAction, so they share the path-recording
        // and navigate-up logic there.
        binding.btnRestore.setDebouncedClick {
            onPreviewItemAction(TrashPreviewAction(this, 0))
        }

        binding.btnDelete.setDebouncedClick {
            onPreviewItemAction(TrashPreviewAction(this, 1))
        }
        // Toolbar navigation is handled like a back press, so it takes the same ad-or-navigate
        // path.
        binding.toolbar.setNavigationOnClickListener {
            showAdOrProceed()
        }
    }


    override fun onBindingViewCreated(
        binding: FragmentTrashPreviewBinding,
        savedInstanceState: Bundle?
    ) {
        // The adapter is attached before currentItem is set, so the index applies to a populated
        // pager.
        binding.pager.adapter = adapter

        // The result is -1 when no path matches; for example, paths [a, b, c] with currentQuery b
        // give index 1.
        val currentIndex = shareViewModel.selectedItems
            .indexOfFirst { media -> media.path == shareViewModel.currentQuery }
        binding.pager.currentItem = currentIndex

        if(nativeAd != null){
            bindNativeAd(nativeAd!!)
        }else {
            val activity = activity
            // If activity is null, the network check is skipped, so only adShown or premium status
            // can hide the placeholder.
            if ((activity != null && !activity.isNetworkAvailable()) || adShown || billingViewModel.isPremium()) {
                this.binding?.adLayout?.shimmerLayout?.root?.isVisible = false
            }
        }
    }


    private fun onPreviewItemAction(action: TrashPreviewAction) {
        // Any action not matched here is invoked directly by the else branch.
        when (action) {
            TrashPreviewAction.Favourite -> {

            }

            TrashPreviewAction.RestoreRequested -> {
                // The path is null when the pager has no valid current item; see
                // getCurrentTrashItem.
                shareViewModel.updateCurrentPath(getCurrentTrashItem(this)?.path)
                shareViewModel.emitAction(Restore)
                // Staying on this screen while the flag is set leaves navigation to whatever set
                // the flag.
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
            else -> action()
        }
    }

    fun showAdOrProceed() {
        // Resetting the flag means that, for non-premium users, the next back press goes to
        // TrashPreviewHandler again. When the fragment is not attached to an activity, nothing
        // happens.
        if(shownInterstitialAd || billingViewModel.isPremium()){
            shownInterstitialAd = false
            navigateUp()
        }else runIfActivityAdded {
            TrashPreviewHandler(this@TrashPreviewFragment, 3)(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * A null binding makes the position 0. Any position outside selectedItems returns null:
         * three items at position 5 gives null, and an empty list gives null even at 0.
         */
        fun getCurrentTrashItem(fragment: TrashPreviewFragment): Media? {
            val binding = fragment.binding
            val position = binding?.pager?.currentItem ?: DEFAULT_VALUE
            if (position in fragment.shareViewModel.selectedItems.indices) {
                return fragment.shareViewModel.selectedItems[position]
            }
            return null
        }
    }

    fun bindNativeAd(nativeAd: NativeAd) {
        // Returns without binding if the view is already gone.
        val adLayoutBinding = binding?.adLayout ?: return
        adLayoutBinding.apply {
            shimmerLayout.root.isVisible = false

            // The asset views are registered before setNativeAd, so the ad SDK tracks them for
            // clicks and impressions.
            nativeRoot.headlineView = txtAdTitle
            nativeRoot.bodyView = txtAdDescription
            nativeRoot.iconView = adAppIcon
            nativeRoot.callToActionView = btnCallAction

            // Each asset is hidden when the ad lacks it and filled in when it is present, so no
            // stale text or icon from an earlier ad remains.
            if (nativeAd.headline == null) {
                (nativeRoot.headlineView as TextView).isVisible = false
            } else {
                (nativeRoot.headlineView as TextView).isVisible =
                    true
                (nativeRoot.headlineView as TextView).text =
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
                nativeRoot.callToActionView?.isVisible = false
            } else {
                nativeRoot.callToActionView?.isVisible = true
                btnCallAction.text =
                    nativeAd.callToAction
            }

            nativeRoot.setNativeAd(nativeAd)
            // The container is shown only after it is fully populated.
            adLayout.isVisible = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the delegated property makes viewModels() create the ViewModel now rather than
        // on first later use.
        viewModel
        if(!billingViewModel.isPremium()){
            val ctx = requireContext()
            // AppHelpers.initialized is set right after the request starts, so this fragment
            // starts no further interstitial loads while that shared flag stays true. A loaded ad
            // is stored in AppHelpers.interstitialAd.
            if(!isAdLoading && AppHelpers.interstitialAd == null && !AppHelpers.initialized && isConsentDone()) {
                val key = ctx.getString(R.string.media_back_int_id)
                AdHelper.loadInterstitialAd(ctx, key,{
                    AppHelpers.interstitialAd = it
                }, AdCallbacks.onLoaded, AdCallbacks.onFailed, {})
                AppHelpers.initialized = true
            }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            if (!billingViewModel.isPremium()
                && isConsentDone()
            ) {
                if (nativeAd != null)
                    return@launch
                try {
                    // adShown is set after the load call whether or not a native ad was bound,
                    // which blocks repeat loads for this instance.
                    if (activity?.isNetworkAvailable() == true && !adShown) {
                        context?.let { ctx ->
                            val key = ctx.getString(R.string.native_preview_id)
                            AdHelper.loadNativeAd(requireActivity(), key, TrashPreviewHandler(this@TrashPreviewFragment, 4)) { TrashPreviewAction(this@TrashPreviewFragment, 2)() }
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

        SettingsStore.setImageViewerEnabled(false)
        // Clearing the shared flag at creation means restore and delete navigate up right away,
        // until something sets the flag again.
        shownInterstitialAd = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // During rotation the list is kept, so the recreated pager can find its items again.
        if (activity?.isChangingConfigurations != true) {
            shareViewModel.selectedItems.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is added on every resume.
        addBackPressCallback {
            showAdOrProceed()
        }
    }
}
