/*
 * Shows one album's media in a four-column grid where header rows take the full width, and lets
 * the user open a file in the preview or select files for batch actions. The album comes from the
 * shared view model's mediaFilter in onCreate, and onDestroy clears it again. The view setup then
 * either pastes pending hidden media into the album's folder or hands the album's files to
 * DetailViewModel. Selection is tracked as adapter positions in the base fragment's selectedItems,
 * and the activity's selection bar sends its buttons to AlbumDetailMenuAction. A banner ad
 * requested in onCreate is attached either when it loads or, if it arrived before the view
 * existed, during view setup.
 */
package com.melvalio.gallery.ui.fragment.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.GridLayoutManager
import app.media.Header
import app.media.Library
import app.media.Media
import app.media.Pdf
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import ads.AdHelper
import app.album.detail.AlbumDetailAdapter
import app.album.detail.AlbumDetailInflater
import app.album.detail.AlbumDetailActionHandler
import app.callback.ActionLambda
import app.album.detail.AlbumDetailMenuAction
import app.album.detail.delayThenObserve
import app.binding2.BannerBinding
import app.adapter.BaseFragment
import app.adapter.SelectableViewHolder
import app.adapter.SelectionState
import app.common.GalleryUtils
import app.binding2.ToolbarScrollBinding
import app.util.AppHelpers
import app.gallery.items.HeaderItem
import app.gallery.items.MixedMediaItem
import app.gallery.listener.GalleryItemListener
import ads.AdState
import adconfig.AdConfig
import app.support.SettingsStore
import app.util4.AppUtils.disableClickTemporarily
import util.isNetworkAvailable
import extensions.AppUtils.setOnSafeClickListener as setOnSingleClickListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlbumDetailFragment : BaseFragment<ToolbarScrollBinding>(AlbumDetailInflater),
    GalleryItemListener {
    val viewModel: DetailViewModel by viewModels()

    // The view model is one of Hilt's: its factory comes from the host activity's component.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)
    var library: Library? = null

    /**
     * Created on first use, with this fragment as the listener for item clicks, checks and header
     * toggles.
     */
    val adapter: AlbumDetailAdapter by lazy {
        AlbumDetailAdapter(this)
    }

    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Kept so a banner that loads before the view exists can still be attached later in
     * onBindingViewCreated.
     */
    var adView: AdView? = null
    /**
     * Set by the banner's failure callback; view setup reads it to hide the shimmer placeholder.
     */
    var bannerDisabled: Boolean = false
    override fun getMenuRes(): Int? {
        return R.menu.menu_selection_item
    }

    override fun onBindingCreated(view: ToolbarScrollBinding) {
        // Runs in the fragment's lifecycleScope, so the observation is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            delayThenObserve(view, this@AlbumDetailFragment)
        }
        // The cancel and apply buttons run AlbumDetailMenuAction with codes 0 and 1.
        setOnSingleClickListener(view.cancelButton) {
            AlbumDetailMenuAction(this, 0)()
        }
        setOnSingleClickListener(view.applyButton) {
            AlbumDetailMenuAction(this, 1)()
        }
    }

    override fun onBindingViewCreated(
        binding: ToolbarScrollBinding,
        savedInstanceState: Bundle?
    ) {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        // Set after the action bar, which replaces the toolbar's navigation listener with its own.
        binding.toolbar.setNavigationOnClickListener {
            handleBack()
        }
        // Finds the toolbar's first TextView child and turns it into a single-line marquee;
        // isSelected must be true for the marquee to scroll, and a repeat limit of -1 keeps it
        // scrolling.
        binding.toolbar.children.firstOrNull { it is TextView }?.apply {
            this as TextView
            isSingleLine = true
            setHorizontallyScrolling(true)
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isHorizontalFadingEdgeEnabled=true
            marqueeRepeatLimit=-1
            isSelected=true
        }

        binding.toolbar.title = library?.name

        // A pending shared selection is removed from the album's media before the grid is filled,
        // and all the shared selection state is then reset so it is applied only once.
        if(shareViewModel.isSelectionMode && !shareViewModel.selectedItems.isNullOrEmpty()){
            library?.media?.removeIf { shareViewModel.selectedItems?.contains(it) == true }
            shareViewModel.isSelectionMode = false
            shareViewModel.selectedItems?.clear()
            shareViewModel.selectedItems=null
        }

        // Each header spans all 4 columns and every other item spans 1, so a header always starts
        // a new row and four media items fit on each row.
        gridLayoutManager = GridLayoutManager(context, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (this@AlbumDetailFragment.adapter.getItem(position) is HeaderItem) 4 else 1
            }
        }
        binding.recyclerView.apply {
            // With no item animator, changes to items or their selection redraw without animation.
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = this@AlbumDetailFragment.adapter
        }


        // With media picked to add (hiddenMedia), they are pasted into the folder of the album's
        // first media file (ActionLambda 8). Otherwise the album's own media is grouped in reversed order.
        if(!shareViewModel.hiddenMedia.isNullOrEmpty()){
            val file = File((library?.media?.firstOrNull() as Media?)?.path!!)
            GalleryUtils.runIfActivityAdded(this@AlbumDetailFragment, ActionLambda(8, this, file))
        }else{
            GalleryUtils.runIfActivityAdded(this) {
                // reversed() passes a new list, so library.media keeps its order; a null library
                // passes null.
                viewModel.setFiles(library?.media?.reversed())
            }
        }



        // A banner that loaded before the view existed is moved into the ad container, and the
        // shimmer placeholder is hidden.
        if (adView != null && !billingViewModel.isPremium()) {
            if (adView != null) {
                this.binding?.innerBinding?.let { map ->
                    map.secondView.apply { visibility = View.VISIBLE  }
                    (map.shimmerView as BannerBinding).root.apply { visibility = View.GONE }

                    val container = map.firstView as ViewGroup

                    if (container.childCount > 0) {
                        container.removeAllViews()
                    }

                    // A View can have only one parent, so the banner is detached from any earlier
                    // container before it is added.
                    adView?.parent?.let { (it as ViewGroup?)?.removeView(adView) }
                    container.addView(adView)
                }
            }
        } else {
            // Otherwise the shimmer is hidden when the device is offline, the banner failed, or
            // the user is premium; in all other cases it stays until a banner arrives.
            if ((activity != null && !isNetworkAvailable(requireActivity())) || bannerDisabled || billingViewModel.isPremium()) {
                (binding.innerBinding.shimmerView as BannerBinding).root.apply { visibility = View.GONE }
            }
        }

    }

    // Shows the back interstitial when allowed, otherwise leaves the screen directly.
    fun handleBack() {
        // The ad is shown only when it is not cooling down, no skip has been requested, and the
        // user is not premium.
        if (!AdConfig.isCoolingDown() && !AdState.skipInterstitial && !billingViewModel.isPremium()) {
            showInterstitialAd()
        } else {
            // The skip flag covers just this one back press.
            AdState.skipInterstitial = false
            navigateUp()
        }
    }

    // Shows the back interstitial; AlbumDetailActionHandler mode 6 leaves once it closes.
    fun showInterstitialAd() {
        GalleryUtils.runIfActivityAdded(this, AlbumDetailActionHandler(this, 7))
    }

    // Leaves the album once it has nothing left to show, and after the back interstitial.
    fun showEmptyState() {
        navigateUp()
    }

    /**
     * Adds or removes the position according to the item's new selected flag, then refreshes the
     * selection UI with the current number of files.
     */
    fun toggleSelection(item: SelectionState, position: Int) {
        if (item.selected) {
            selectedItems.add(position)
        } else {
            selectedItems.remove(position)
        }
        updateSelectionUi(viewModel.fileList.size)
    }

    override fun bindThumbnail(imageView: AppCompatImageView, pdf: Pdf) {
    }

    override fun onItemClicked(position: Any?) {
        // The click position arrives as Any? and is cast to Int.
        val item = adapter.getItem(position as Int)
        // In action mode a click toggles a media item, and header clicks do nothing here.
        if (actionModeActive) {
            if (item is MixedMediaItem) {
                item.getSelectionState()?.let { toggleSelection(it, position) }
            }
        } else {
            val model = shareViewModel
            val media = item.getSelectionState() as Media
            // The preview receives the whole sorted list plus the clicked file's path; a null path
            // becomes an empty string.
            model.selectedItems = ArrayList(viewModel.sortedFiles)
            model.currentQuery = media.path ?: ""
            navigateTo(ActionOnlyNavDirections(R.id.action_albumDetailFragment_to_previewFragment2))
        }
    }

    override fun onItemPressed(position: Int) {
    }

    override fun onItemClick(position: Int, holder: SelectableViewHolder) {
    }

    override fun onItemBound(position: Int, holder: SelectableViewHolder) {

    }

    override fun onItemLongPressed(position: Int, holder: SelectableViewHolder) {
    }

    override fun onItemRemoved(position: Int) {
        val item = adapter.getItem(position)
        if (actionModeActive) {
            if (item is MixedMediaItem) {
                item.getSelectionState()?.let { toggleSelection(it, position) }
            } else if (item is HeaderItem) {
                // For a header at position 5 with count 3, positions 6, 7 and 8 follow its
                // selected flag.
                val header = item.getSelectionState() as Header
                // A header selects or clears the items that follow it in the list.
                val lastPosition = header.count + position
                for (index in position + 1..lastPosition) {
                    if (header.selected) {
                        // The contains check stops a position from being added twice when it was
                        // already selected on its own.
                        if (!selectedItems.contains(index)) {
                            selectedItems.add(index)
                        }
                    } else {
                        selectedItems.remove(index)
                    }
                }
                updateSelectionUi(viewModel.fileList.size)
            }
        }
    }

    override fun onItemChecked(position: Int) {
        // Only a non-header item can start selection mode; once action mode is active, this does
        // nothing.
        if (actionModeActive.not()) {
            val item = adapter.getItem(position)
            if(item is HeaderItem){
                return
            }

            startActionMode()
            item.getSelectionState()?.let { toggleSelection(it, position) }
            // The selection bar belongs to the activity, so it is shown here, and its buttons are
            // wired to action codes 3 to 7 each time selection starts.
            getActivity()?.findViewById<FrameLayout>(R.id.selectionLayout)?.visibility = View.VISIBLE

            getActivity()?.findViewById<LinearLayoutCompat>(R.id.imgSelectionDelete)?.let {
                setOnSingleClickListener(it) {
                    AlbumDetailMenuAction(this, 3)()
                }
            }
            getActivity()?.findViewById<LinearLayoutCompat>(R.id.imgSelectionFav)?.let {
                setOnSingleClickListener(it) {
                    AlbumDetailMenuAction(this, 4)()
                }
            }
            getActivity()?.findViewById<LinearLayoutCompat>(R.id.imgSelectionShare)?.let {
                setOnSingleClickListener(it) {
                    AlbumDetailMenuAction(this, 5)()
                }
            }
            getActivity()?.findViewById<LinearLayoutCompat>(R.id.imgSelectionLock)?.let {
                setOnSingleClickListener(it) {
                    AlbumDetailMenuAction(this, 6)()
                }
            }
            getActivity()?.findViewById<LinearLayoutCompat>(R.id.imgSelectionMore)?.let {
                setOnSingleClickListener(it) {
                    AlbumDetailMenuAction(this, 7)()
                }
            }
        }
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.btnSelectAll -> {
                // Select All toggles: when everything is selected it clears both the fragment's
                // positions and the adapter; otherwise it selects every position the adapter
                // reports as selectable.
                if (allSelected) {
                    deselectAll()
                    adapter.deselectAll()
                } else {
                    selectItems(adapter.selectablePositions())
                    adapter.selectAll()
                }
                true
            }

            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The album is read here, before any view exists, so view setup can use it.
        library= shareViewModel.mediaFilter
        if (!billingViewModel.isPremium()) {
            val context = requireContext()
            // The back interstitial is requested only when none is showing or loaded, no earlier
            // request has been made, and consent is done; setting initialized blocks later
            // requests.
            if(!AdState.isInterstitialShowing && AppHelpers.interstitialAd==null
                && !AppHelpers.initialized && SettingsStore.isConsentDone())
            {
                val string = context.getString(R.string.media_back_int_id)
                AdHelper.loadInterstitialAd(context, string, { }, { }, { }, { })
                AppHelpers.initialized=true
            }
        }
        // Turns the image-viewer setting off and clears any leftover interstitial skip while this
        // screen is open.
        SettingsStore.setImageViewerEnabled(false)
        AdState.skipInterstitial = false
        if (activity != null && isNetworkAvailable(requireActivity()) && !billingViewModel.isPremium()) {
            activity?.let {
                // The first lambda runs when the banner loads and the trailing one when it fails.
                // If the view does not exist yet, the loaded ad is only stored, and view setup
                // attaches it later.
                AdHelper.loadBannerAd(it, getString(R.string.home_banner_id), { ad ->
                    adView = ad
                    this.binding?.innerBinding?.let { map ->
                        map.secondView.apply { visibility = View.VISIBLE  }
                        (map.shimmerView as BannerBinding).root.apply { visibility = View.GONE }
                        val container = map.firstView as ViewGroup
                        container.removeAllViews()
                        adView?.parent?.let { p -> (p as ViewGroup?)?.removeView(adView) }
                        container.addView(adView)
                    }
                }) {
                    bannerDisabled = true
                    (binding?.innerBinding?.shimmerView as BannerBinding?)?.root?.visibility = View.GONE
                }
            }
        } else {
            (binding?.innerBinding?.shimmerView as BannerBinding?)?.root?.visibility = View.GONE
        }
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Briefly disables clicks on the scroll view while action mode starts.
        binding?.scrollView?.let { disableClickTemporarily(it) }
        return super.onCreateActionMode(mode, menu)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared album so the next screen that reads mediaFilter does not see this one.
        shareViewModel.mediaFilter=null
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        super.onDestroyActionMode(mode)
        // Leaving action mode clears the adapter's selection, hides the activity's selection bar
        // and shows the scroll view again.
        adapter.exitSelection()
        getActivity()?.findViewById<FrameLayout>(R.id.selectionLayout)?.visibility = View.GONE
        binding?.scrollView?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Registers the back callback again on every resume, so system back goes through
        // handleBack just like the toolbar's navigation button.
        GalleryUtils.addBackPressCallback(this) {
            handleBack()
        }
    }
}
