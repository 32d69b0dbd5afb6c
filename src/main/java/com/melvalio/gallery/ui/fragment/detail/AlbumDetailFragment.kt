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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.GridLayoutManager
import app.media.Header
import app.media.Library
import app.media.Media
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import ads.AdHelper
import app.album.detail.AlbumDetailAdapter
import app.album.detail.AlbumDetailInflater
import app.adapter.BaseFragment
import app.adapter.SelectableViewHolder
import app.adapter.SelectionState
import app.common.GalleryUtils
import app.binding2.ToolbarScrollBinding
import app.util.AppHelpers
import app.gallery.items.HeaderItem
import app.gallery.items.MixedMediaItem
import app.gallery.listener.GalleryItemListener
import prefs.AdSettings
import app.support.SettingsStore
import utils.disableClickTemporarily
import utils.isNetworkAvailable
import utils.selectableIndices
import utils.setOnSingleClickListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlbumDetailFragment : BaseFragment<ToolbarScrollBinding>(AlbumDetailInflater),
    GalleryItemListener<Int> {
    private val viewModel: DetailViewModel by viewModels()
    private var library: Library? = null

    private val adapter: AlbumDetailAdapter by lazy {
        AlbumDetailAdapter(this)
    }

    private var gridLayoutManager: GridLayoutManager? = null

    private var adView: AdView? = null
    private var bannerDisabled: Boolean = false
    override fun getMenuRes(): Int? {
        return R.menu.menu_selection_item
    }

    override fun onBindingCreated(view: ToolbarScrollBinding) {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.itemsFlow.collect { items ->
                adapter.submitList(items)
            }
        }
        setOnSingleClickListener(view.btnShare) {

        }
        setOnSingleClickListener(view.btnAddPhoto) {

        }

        view.toolbar.setNavigationOnClickListener {
            handleBack()
        }
    }

    override fun onBindingViewCreated(
        binding: ToolbarScrollBinding,
        savedInstanceState: Bundle?
    ) {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        // The toolbar title TextView is set to a single line and marquee-scrolls long album names.
        // The marquee runs only while the view is selected, and -1 repeats it without end.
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

        // Drops media whose path is in selectedItems from the album, then resets the selection
        // state so this runs only once.
        if(shareViewModel.isSelectionMode && !shareViewModel.selectedItems.isNullOrEmpty()){
            library?.media?.removeIf { shareViewModel.selectedItems?.contains(it.path) == true }
            shareViewModel.isSelectionMode = false
            shareViewModel.selectedItems?.clear()
            shareViewModel.selectedItems=null
        }

        // Four columns per row. A HeaderItem spans all four so each group starts on its own row,
        // and media items take one cell each.
        gridLayoutManager = GridLayoutManager(context, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (this@AlbumDetailFragment.adapter.getItem(position) is HeaderItem) 4 else 1
            }
        }
        binding.recyclerView.apply {
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = this@AlbumDetailFragment.adapter
        }


        // With selectedPaths present, the folder of the album's first media file is loaded.
        // Otherwise the album's own media is grouped in reversed order.
        if(!shareViewModel.selectedPaths.isNullOrEmpty()){
            val file = File(library?.media?.firstOrNull()?.path!!)
            GalleryUtils.runIfMainActivity(this@AlbumDetailFragment) {
                viewModel.loadFolder(file)
            }
        }else{
            GalleryUtils.runIfMainActivity(this) {
                viewModel.getGroupedFiles(library?.media?.reversed())
            }
        }



        // adView is filled by the banner callback in onCreate. If it has already arrived, it is
        // attached here.
        if (adView != null && !preferences.isPremium()) {
            if (adView != null) {
                this.binding?.innerBinding?.let { map ->
                    map.bannerLayout.apply { visibility = View.VISIBLE  }
                    map.shimmerLayout.root.apply { visibility = View.GONE }

                    val container = map.container

                    // Clearing the container first keeps a single banner in it.
                    if (container.childCount > 0) {
                        container.removeAllViews()
                    }

                    // A View can have only one parent, so it is detached from the old container
                    // first. Otherwise addView throws.
                    adView?.parent?.let { (it as ViewGroup?)?.removeView(adView) }
                    container.addView(adView)
                }
            }
        } else {
            // With no banner to show (offline, load failed or premium), the shimmer placeholder is
            // hidden so it doesn't show forever.
            if ((activity != null && !isNetworkAvailable(requireActivity())) || bannerDisabled || preferences.isPremium()) {
                binding.innerBinding.shimmerLayout.root.apply { visibility = View.GONE }
            }
        }

    }

    // Shows the back interstitial when allowed, otherwise leaves the screen directly.
    fun handleBack() {
        if (!SettingsStore.isAdShowing() && !AdSettings.skipBackAd && !preferences.isPremium()) {
            GalleryUtils.runIfMainActivity(this) {
                navigateBack()
            }
        } else {
            // The skip flag covers only one back press and is reset here.
            AdSettings.skipBackAd = false
            navigateBack()
        }
    }

    fun toggleSelection(item: SelectionState, position: Int) {
        if (item.isSelected) {
            selectedPositions.add(position)
        } else {
            selectedPositions.remove(position)
        }
        // Selection is recalculated against the selectable indices of fileList after every change.
        refreshSelection(selectableIndices(viewModel.fileList).toList())
    }

    override fun bindThumbnail(imageView: AppCompatImageView, position: Int) {
    }

    override fun onItemClicked(position: Int) {
        val item = adapter.getItem(position)
        if (actionModeActive) {
            if (item is MixedMediaItem) {
                item.model()?.let { toggleSelection(it, position) }
            }
        } else {
            val model = shareViewModel
            val media = item.model() as Media
            // The preview gets a copy of the grouped list and the tapped media's path. A null path
            // becomes an empty string.
            model.previewMediaList = ArrayList(viewModel.groupedFiles)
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

    override fun onItemRecycled(position: Int, holder: SelectableViewHolder) {
    }

    override fun onItemSelectionToggled(position: Int) {
        val item = adapter.getItem(position)
        if (actionModeActive) {
            if (item is MixedMediaItem) {
                item.model()?.let { toggleSelection(it, position) }
            } else if (item is HeaderItem) {
                val header = item.model() as Header
                // A header selects or clears the items that follow it in the list.
                val lastPosition = header.itemCount + position
                // Example: a header at position 5 with itemCount 3 covers positions 6 to 8.
                for (index in position + 1..lastPosition) {
                    if (header.isSelected) {
                        // The check keeps an index from being added twice when it was already
                        // selected on its own.
                        if (!selectedPositions.contains(index)) {
                            selectedPositions.add(index)
                        }
                    } else {
                        selectedPositions.remove(index)
                    }
                }
                refreshSelection(selectableIndices(viewModel.fileList).toList())
            }
        }
    }

    override fun onItemChecked(position: Int) {
        if (actionModeActive.not()) {
            val item = adapter.getItem(position)
            // Long-pressing a header never starts selection mode.
            if(item is HeaderItem){
                return
            }

            startActionMode()
            item.model()?.let { toggleSelection(it, position) }
            getActivity()?.findViewById<FrameLayout>(R.id.selectionLayout)?.visibility = View.VISIBLE

            // The selection bar buttons belong to the activity, so they are rebound to this
            // fragment's actions each time selection mode starts.
            getActivity()?.findViewById<LinearLayoutCompat>(R.id.imgSelectionDelete)?.let {
                setOnSingleClickListener(it) {
                    deleteSelectedItems()
                }
            }
            getActivity()?.findViewById<LinearLayoutCompat>(R.id.imgSelectionFav)?.let {
                setOnSingleClickListener(it) {
                    favoriteSelectedItems()
                }
            }
            getActivity()?.findViewById<LinearLayoutCompat>(R.id.imgSelectionShare)?.let {
                setOnSingleClickListener(it) {
                    shareSelectedItems()
                }
            }
            getActivity()?.findViewById<LinearLayoutCompat>(R.id.imgSelectionLock)?.let {
                setOnSingleClickListener(it) {
                    lockSelectedItems()
                }
            }
            getActivity()?.findViewById<LinearLayoutCompat>(R.id.imgSelectionMore)?.let {
                setOnSingleClickListener(it) {
                    showMoreOptions()
                }
            }
        }
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.btnSelectAll -> {
                // The same menu item switches between selecting every selectable item and clearing
                // the selection.
                if (allSelected) {
                    deselectAll()
                    adapter.deselectAll()
                } else {
                    selectItems(selectableIndices(viewModel.fileList))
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
        // The album comes from the shared view model and is cleared in onDestroy.
        library= shareViewModel.selectedLibrary
        if (!preferences.isPremium()) {
            val context = requireContext()
            // The back interstitial is requested at most once. AppHelpers.initialized blocks later
            // loads, and consent must be done first.
            if(!AdSettings.isIntroDone && AppHelpers.interstitialAd==null
                && !AppHelpers.initialized && SettingsStore.isConsentDone())
            {
                val string = context.getString(R.string.media_back_int_id)
                AdHelper.loadInterstitialAd(context, string, { }, { }, { }, null)
                AppHelpers.initialized=true
            }
        }
        SettingsStore.setImageViewerEnabled(false)
        // A new screen starts with the back ad enabled.
        AdSettings.skipBackAd = false
        if (activity != null && isNetworkAvailable(requireActivity()) && !preferences.isPremium()) {
            activity?.let {
                AdHelper.loadBannerAd(it, getString(R.string.home_banner_id), { ad ->
                    adView = ad
                }) {
                    bannerDisabled = true
                }
            }
        } else {
            binding?.innerBinding?.shimmerLayout?.root?.visibility = View.GONE
        }
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Clicks on the scroll view are briefly disabled as selection mode starts.
        binding?.scrollView?.let { disableClickTemporarily(it) }
        return super.onCreateActionMode(mode, menu)
    }
    override fun onDestroy() {
        super.onDestroy()
        shareViewModel.selectedLibrary=null
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        super.onDestroyActionMode(mode)
        // Leaving selection mode clears the adapter's selection and hides the activity's selection
        // bar.
        adapter.exitSelection()
        getActivity()?.findViewById<FrameLayout>(R.id.selectionLayout)?.visibility = View.GONE
        binding?.scrollView?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The back callback is registered on every resume, so a system back goes through
        // handleBack like the toolbar arrow.
        GalleryUtils.addBackPressCallback(this) {
            handleBack()
        }
    }
}
