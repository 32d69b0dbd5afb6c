/*
 * Lists the safe folder's files in a four-column grid grouped under header rows, with a selection
 * mode driven by an ActionMode. SafeFolderViewModel loads the files on the IO dispatcher in
 * onCreate and publishes them through groupedFiles, which the adapter observes. Tapping an item
 * outside selection mode copies all files into shareViewModel, with the tapped path as
 * currentQuery, and navigates onward. In selection mode, taps toggle single images, while header
 * rows toggle every position they cover. A banner AdView kept on the fragment is moved back into
 * the banner container each time the view is recreated.
 */
package com.melvalio.gallery.ui.fragment.safefolder

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import adcallback.AdCallbacks
import adconfig.AdConfig
import adlisten.InterstitialLoadListener
import adloader.InterstitialLoader
import ads.AdState
import app.media.Header
import app.media.Media
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import com.melvalio.gallery.databinding.FragmentSafeFolderBinding
import extensions.onBackPressed
import app.common.GalleryUtils
import app.binding2.BannerBinding
import app.media.Pdf
import interstitial.InterstitialHolder
import app.gallery.items.HeaderItem
import app.gallery.items.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.gallery.library.FragmentSpanSizeLookup
import app.gallery.listener.GalleryItemListener
import app.safefolder.ui.FragmentActionRunnable
import app.safefolder.ui.SafeFolderAdapter
import app.safefolder.ui.SafeFolderActionHandler
import app.safefolder.ui.SafeFolderBindingInflater
import app.safefolder.ui.loadFiles
import app.safefolder.ui.SafeFolderViewActions
import app.adapter.BaseFragment
import app.adapter.SelectableViewHolder
import app.adapter.PopToHomeAction
import app.adapter.SelectionState
import util.hideView
import util.isNetworkAvailable
import util.setOnClickAction
import util.showView

@AndroidEntryPoint
class SafeFolderFragment : BaseFragment<FragmentSafeFolderBinding>(SafeFolderBindingInflater),
    GalleryItemListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Resolved through the defaultViewModelProviderFactory override below.
     */
    val viewModel: SafeFolderViewModel by viewModels()

    // The view model is one of Hilt's: its factory comes from the host activity's component.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)
    /**
     * When it is non-null at view creation, the existing banner is reused instead of being loaded
     * again.
     */
    var adView: AdView? = null
    var gridLayoutManager: GridLayoutManager? = null
    var adLoadFailed: Boolean = false
    /**
     * Built once by invoking SafeFolderViewActions with code 4, so the same adapter and its
     * selection state survive view recreation.
     */
    val adapter: SafeFolderAdapter by lazy { SafeFolderViewActions(this, 4)() as SafeFolderAdapter }

    override fun onBindingCreated(binding: FragmentSafeFolderBinding) {
        // Observed with viewLifecycleOwner, so observers registered by earlier views are removed
        // and updates do not pile up.
        viewModel.groupedFiles.observe(viewLifecycleOwner) {
            adapter.setItems(it as Map<*, *>)
        }
        binding.btnDelete.setOnClickAction(SafeFolderViewActions(this, 0))
        binding.btnRestore.setOnClickAction(SafeFolderViewActions(this, 1))
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun onBindingViewCreated(binding: FragmentSafeFolderBinding, savedInstanceState: Bundle?) {
        // Four columns; FragmentSpanSizeLookup decides how many columns each row takes.
        gridLayoutManager = GridLayoutManager(context, 4).apply {
            spanSizeLookup = FragmentSpanSizeLookup(this@SafeFolderFragment, 7)
        }

        binding.recyclerView.run {
            adapter = this@SafeFolderFragment.adapter
            layoutManager = gridLayoutManager
        }

        // A View can have only one parent, so the banner is removed from its old container before
        // addView; otherwise addView throws IllegalStateException.
        if (adView != null && !billingViewModel.isPremiumUser()) {
            if (adView != null) {
                this.binding?.layoutBanner?.run {
                    secondView.visibility = View.VISIBLE
                    (shimmerView as BannerBinding).root.visibility = View.GONE

                    (firstView as ViewGroup).run {
                        if (childCount > 0) {
                            removeAllViews()
                        }
                        if (adView?.parent != null) {
                            (adView?.parent as ViewGroup?)?.removeView(adView)
                        }

                        addView(adView)
                    }
                }
            }
        } else {
            // Without a banner, the shimmer is hidden only when offline, after a failed load or
            // for premium users; in every other case it stays visible.
            val activity = activity
            if ((activity != null && !isNetworkAvailable(activity)) || adLoadFailed || billingViewModel.isPremiumUser()) {
                (binding.layoutBanner.shimmerView as BannerBinding).root.visibility = View.GONE
            }
        }
    }

    override fun getMenuRes(): Int? = R.menu.menu_selection_item

    /**
     * selectedItems holds adapter positions, but the count shown comes from
     * viewModel.selectedFiles.
     */
    fun updateSelection(selectionState: SelectionState, position: Int) {
        if (selectionState.selected) selectedItems.add(position)
        else selectedItems.remove(position)
        updateSelectionUi(viewModel.selectedFiles.size)
    }

    /**
     * The interstitial path runs only when no cooldown is active, the skip flag is clear, the list
     * has items and the user is not premium. Otherwise the skip flag is cleared and the screen
     * pops back home. For example, an empty folder always pops home.
     */
    fun showInterstitialThenAct() {
        if (!AdConfig.isCoolingDown() && !AdState.skipInterstitial && adapter.itemCount > 0 && !billingViewModel.isPremiumUser()) {
            GalleryUtils.runIfActivityAdded(this, SafeFolderActionHandler(this, 3))
        } else {
            AdState.skipInterstitial = false
            GalleryUtils.runIfActivityAdded(this, PopToHomeAction(this))
        }
    }

    override fun onItemPressed(position: Int) {
    }

    override fun onItemBound(position: Int, holder: SelectableViewHolder) {
    }

    /**
     * Receives the adapter position boxed as Any.
     */
    override fun onItemClicked(clicked: Any?) {
        val position = clicked as Int
        val item = adapter.getItem(position)

        if (actionModeActive) {
            if (item is ImageItem) item.selectionState?.let { updateSelection(it, position) }
        } else {
            val shareModel = shareViewModel
            val media = item.getSelectionState() as Media
            // A new ArrayList is made, so reloads of allFiles do not change the list the next
            // screen reads.
            val list = ArrayList(viewModel.allFiles)
            shareModel.selectedItems = list
            // A null path becomes an empty string, as currentQuery is non-null here.
            shareModel.currentQuery = media.path ?: ""
            navigateTo(ActionOnlyNavDirections(R.id.action_safeFolderFragment_to_galteVoFragment))
        }
    }

    override fun onItemClick(position: Int, holder: SelectableViewHolder) {
    }

    override fun onItemRemoved(position: Int) {
        val item = adapter.getItem(position)
        if (actionModeActive) {
            if (item is ImageItem) item.selectionState?.let { updateSelection(it, position) }
            else if (item is HeaderItem) {
                val header = item.selectionState as Header
                // Example: a header at position 5 with count 3 covers positions 6 to 8; these are
                // added when the header is now selected, skipping any already present so none is
                // listed twice, or removed otherwise.
                val lastPosition = header.count + position
                // header rows toggle every item that follows them
                for (n in position + 1..lastPosition) {
                    if (header.selected) {
                        if (!selectedItems.contains(n)) {
                            selectedItems.add(n)
                        }
                    } else selectedItems.remove(n)
                }
                // indices.count() equals selectedFiles.size.
                updateSelectionUi(viewModel.selectedFiles.indices.count())
            }
        }
    }

    /**
     * Only starts selection mode when it is not already active; a long press on a header row is
     * ignored.
     */
    override fun onItemChecked(position: Int) {
        if (actionModeActive.not()) {
            val item = adapter.getItem(position)
            if (item is HeaderItem) return
            startActionMode()
            item.getSelectionState()?.let { updateSelection(it, position) }
            this.binding?.layoutActions?.visibility = View.VISIBLE
        }
    }

    override fun onItemLongPressed(position: Int, holder: SelectableViewHolder) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching the lazy property creates the view model here, before the loads below use it.
        viewModel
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
        AdConfig.setInterstitialShown(false)
        AdState.skipInterstitial = false
        // Launched in viewModelScope, so the load outlives view recreation and ends only when the
        // view model is cleared; SafeFolderActionHandler code 5 is the callback.
        val folderViewModel = viewModel
        val callback = SafeFolderActionHandler(this, 5)
        folderViewModel.viewModelScope.launch(Dispatchers.IO) {
            folderViewModel.loadFiles(callback)
        }
    }

    override fun onResume() {
        super.onResume()
        onBackPressed(SafeFolderViewActions(this, 3))
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        this.binding?.layoutActions?.showView()
        return super.onCreateActionMode(mode, menu)
    }

    /**
     * Ending the action mode also clears the adapter's selection and hides the action bar,
     * whichever way the mode was closed.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        super.onDestroyActionMode(mode)
        adapter.exitSelection()
        this.binding?.layoutActions?.hideView()
    }

    /**
     * Returns true only for btnSelectAll. It toggles: when everything is selected, both the
     * fragment's and the adapter's selections are cleared; otherwise the selectable positions are
     * selected in both.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) =
        when (item?.itemId) {
            R.id.btnSelectAll -> {
                when (allSelected) {
                    true -> {
                        deselectAll()
                        adapter.deselectAll()
                    }
                    false -> {
                        selectItems(adapter.selectablePositions())
                        adapter.selectAll()
                    }
                }
                true
            }
            else -> {
                false
            }
        }

    override fun bindThumbnail(view: AppCompatImageView, item: Pdf) {
    }

    /**
     * A task on the safe folder has finished: the media are reloaded on the activity
     * (FragmentActionRunnable code 2).
     */
    fun onActionCompleted() {
        FragmentActionRunnable(this, 2).run()
    }
}
