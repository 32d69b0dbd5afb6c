/*
 * Shows the user's favourites as a four-column grid, opens a tapped item in the preview screen,
 * and lets the user select items in an action mode. The list data flows one way: the view model's
 * grouped favourites are observed and submitted to the adapter, and the adapter reports taps,
 * checks and header toggles back through the GalleryItemListener callbacks by position. Selection
 * lives in the inherited selectedItems set. Each change to it ends in updateSelectionUi, with the
 * count of favourite files as the total. onCreate preloads a back interstitial and starts the
 * page-count load, while onBindingViewCreated rebuilds the grid and reattaches or hides the banner
 * each time the view is created.
 */
package com.melvalio.gallery.ui.fragment.favorite

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.ads.AdView

import ads.AdHelper
import app.binding2.AlbumLayoutBinding
import app.binding2.BannerBinding
import app.favorite.FavoriteActivityAction
import app.favorite.FavoriteAdapter
import app.favorite.FavoriteBindingInflater
import app.favorite.FavoriteFragmentAction
import app.favorite.loadPageCount
import format.DateFormatter
import app.gallery.library.FragmentSpanSizeLookup
import app.util.AppHelpers
import app.gallery.items.HeaderItem
import app.gallery.items.MediaCell
import app.gallery.listener.GalleryItemListener
import app.media.Favourite
import app.media.Header
import app.media.Pdf
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.adapter.BaseFragment
import app.adapter.SelectableViewHolder
import app.adapter.SelectionState
import app.support.SettingsStore
import extensions.onBackPressed as addBackPressCallback
import util.hide
import util.isNetworkAvailable
import util.setOnClickAction
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteFragment : BaseFragment<AlbumLayoutBinding>(FavoriteBindingInflater),
    GalleryItemListener {

    /**
     * Built through the factory overridden below, so the instance is scoped to this fragment but
     * created by the activity's Hilt factory.
     */
    val viewModel: FavoriteViewModel by viewModels()

    // The view model is one of Hilt's: its factory comes from the host activity's component.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)
    /**
     * Created on first use and kept for the fragment's lifetime, so it outlives view recreation;
     * it gets this fragment as its item listener.
     */
    val adapter: FavoriteAdapter by lazy { FavoriteAdapter(this) }
    /**
     * Replaced with a new manager every time the view is created.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Nothing in this class assigns it; when it is non-null and the user is not premium, it is
     * moved into the ads container on each view creation.
     */
    var adView: AdView? = null
    /**
     * When true, the banner placeholder is hidden at view creation.
     */
    var interstitialShown = false

    override fun getMenuRes(): Int? = R.menu.menu_selection_item

    /**
     * The payload must be an Int position, or the cast throws. In action mode only media cells
     * toggle and headers are ignored; outside it the tap opens the preview.
     */
    override fun onItemClicked(clicked: Any?) {
        val position = clicked as Int
        val item = adapter.getItem(position)
        if (actionModeActive) {
            when (item) {
                is MediaCell -> item.selectionState?.let { toggleSelection(it, position) }
            }
            return
        }
        val model = shareViewModel
        val favourite = item.getSelectionState() as Favourite
        // The whole sorted list goes to the shared view model, and the tapped item's path is set
        // as currentQuery.
        model.selectedItems = ArrayList(viewModel.sortedFavorites.map { it.toMedia() })
        model.currentQuery = favourite.path
        navigateTo(ActionDirections(R.id.action_favoriteFragment_to_previewFragment))
    }

    override fun onItemRemoved(position: Int) {
        val item = adapter.getItem(position)
        // Outside action mode this callback does nothing.
        if (actionModeActive) when (item) {
            is MediaCell -> item.selectionState?.let { toggleSelection(it, position) }
            is HeaderItem -> {
                val header = item.selectionState as Header
                // A header selects or clears every item of its group, which follows it in the list.
                for (i in position + 1..position + header.count) {
                    // For a header at position 4 with count 3, positions 5, 6 and 7 are added or
                    // removed together.
                    if (header.selected) {
                        // The contains check keeps a position that was already selected from being
                        // added a second time.
                        if (!selectedItems.contains(i)) {
                            selectedItems.add(i)
                        }
                    } else {
                        selectedItems.remove(i)
                    }
                }

                // The total is the number of favourite files rather than the adapter's row count,
                // so header rows never count toward it.
                updateSelectionUi(viewModel.favoriteFiles.size)
            }
        }
    }

    /**
     * Entering selection: this is ignored while action mode is active or when the item is a
     * header. Otherwise it starts the mode, selects the item and turns the noFav panel into an
     * un-favourite bar. Each of its buttons sends FavoriteFragmentAction a different code from 3
     * to 7.
     */
    override fun onItemChecked(position: Int) {
        if (actionModeActive) return
        val item = adapter.getItem(position)
        when (item) {
            is HeaderItem -> return
            else -> {
                startActionMode()
                item.getSelectionState()?.let { toggleSelection(it, position) }
                binding?.panelNavigation?.isVisible = true
                binding?.noFav?.apply {
                    sixthView.isGone = true
                    thirdView.isVisible = true
                    (firstView as AppCompatImageView).setImageResource(R.drawable.ic_favorite)
                    titleText.text = getString(R.string.un_favorite)
                    thirdView.setOnClickAction(FavoriteFragmentAction(this@FavoriteFragment, 3))
                    (seventhView as View).setOnClickAction(FavoriteFragmentAction(this@FavoriteFragment, 4))
                    secondView.setOnClickAction(FavoriteFragmentAction(this@FavoriteFragment, 5))
                    fourthView.setOnClickAction(FavoriteFragmentAction(this@FavoriteFragment, 6))
                    fifthView.setOnClickAction(FavoriteFragmentAction(this@FavoriteFragment, 7))
                }
            }
        }
    }

    override fun onItemPressed(position: Int) {
    }

    override fun onItemBound(position: Int, holder: SelectableViewHolder) {
    }

    override fun onItemClick(position: Int, holder: SelectableViewHolder) {
    }

    override fun onItemLongPressed(position: Int, holder: SelectableViewHolder) {
    }

    override fun onBindingCreated(viewBinding: AlbumLayoutBinding) {
        viewBinding.btnRight.setOnClickAction { startActionMode() }
        viewBinding.btnLeft.setOnClickAction { findNavController().navigateUp() }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not end up with duplicate observers.
        viewModel.groupedFavorites.observe(viewLifecycleOwner) { adapter.submitItems(it as Map<*, *>) }
        viewBinding.materialToolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onBindingViewCreated(viewBinding: AlbumLayoutBinding, savedInstanceState: Bundle?) {
        gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager!!.spanSizeLookup = FragmentSpanSizeLookup(this, 3)
        with(viewBinding.list) {
            // With no item animator, full redraws and selection changes appear without change
            // animations.
            itemAnimator = null
            adapter = this@FavoriteFragment.adapter
            layoutManager = gridLayoutManager
        }

        // Show the cached banner, or hide the loading placeholder when no banner can be shown.
        if (adView != null && !billingViewModel.isPremium()) {
            adView?.let {
                binding?.let { currentBinding ->
                    val adBinding = currentBinding.adsContainer

                    adBinding.secondView.isVisible = true
                    (adBinding.shimmerView as BannerBinding).root.isVisible = false
                    // Clears any ad view left from an earlier view before the banner is added
                    // again.
                    if ((adBinding.firstView as ViewGroup).childCount > 0) {
                        (adBinding.firstView as ViewGroup).removeAllViews()
                    }
                    // A View can have only one parent, and addView throws if the banner is still
                    // attached to an old container.
                    if (adView?.parent != null) {
                        (adView?.parent as ViewGroup?)?.removeView(adView)
                    }
                    (adBinding.firstView as ViewGroup).addView(adView)
                }
            }
        } else {
            val activity = activity
            // The placeholder stays visible unless the device is offline, an interstitial was
            // shown, or the user is premium. If there is no activity, the offline check is
            // skipped.
            if ((activity != null && !isNetworkAvailable(activity)) || interstitialShown || billingViewModel.isPremium()) {
                (viewBinding.adsContainer.shimmerView as BannerBinding).root.isVisible = false
            }
        }
    }

    private fun toggleSelection(selectionState: SelectionState, position: Int) {
        // The selection state already holds the new value, so its flag decides between adding and
        // removing the position.
        if (selectionState.selected) {
            selectedItems.add(position)
        } else {
            selectedItems.remove(position)
        }

        updateSelectionUi(viewModel.favoriteFiles.size)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // The chip row is hidden for the whole action mode; onDestroyActionMode does not show it
        // again.
        binding?.chipScroll?.hide()
        return super.onCreateActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return when (item?.itemId) {
            // Select-all works as a toggle. The fragment's selection set and the adapter's marks
            // are updated together so the two stay in agreement.
            R.id.btnSelectAll -> {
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

    override fun onDestroyActionMode(mode: ActionMode?) {
        super.onDestroyActionMode(mode)
        // The adapter leaves selection mode and the bottom panel is hidden once the base class has
        // ended the mode.
        adapter.exitSelection()
        binding?.panelNavigation?.hide()
    }

    override fun bindThumbnail(target: AppCompatImageView, media: Pdf) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preload the back interstitial unless one is already loaded or loading.
        if (!billingViewModel.isPremium()) {
            val context = requireContext()

            // A load starts only if ads are not paused, no interstitial is held, no earlier load
            // has set the initialized flag, and consent is done.
            if (!DateFormatter.adsPaused && AppHelpers.interstitialAd == null
                && !AppHelpers.initialized && SettingsStore.isConsentDone()
            ) {
                AdHelper.loadInterstitialAd(
                    context, context.getString(R.string.media_back_int_id),
                    { AppHelpers.interstitialAd = it },
                    {},
                    {},
                    {}
                )
                // The flag is set as soon as the request is made, so a later fragment does not
                // start a second load while this one is pending. Only the success callback stores
                // the ad.
                AppHelpers.initialized = true
            }
        }

        SettingsStore.setImageViewerEnabled(false)
        DateFormatter.previewOpen = false

        val model = viewModel
        val onLoaded = { adapter.notifyDataSetChanged() }
        // The first page count loads in viewModelScope, so it is cancelled when the ViewModel is
        // cleared. When the count is loaded the adapter is fully redrawn and the banner loaded.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadPageCount { onLoaded(); FavoriteActivityAction(this@FavoriteFragment, 7)(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume and registers a callback that navigates up on back press.
        addBackPressCallback { findNavController().navigateUp() }
    }

    companion object {

        val DEFAULT_FLAG = 0
    }
}
