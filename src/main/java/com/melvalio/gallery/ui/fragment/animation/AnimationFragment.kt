/*
 * Shows recent media in a grid that can switch into a multi-select action mode. A lazily built
 * PhotoAdapter feeds the RecyclerView, and shareViewModel supplies recentMedia, refreshes albums
 * and carries the current selection into the preview screen. Outside action mode, a click opens
 * the preview and a press deletes the item. A check starts action mode and wires the bottom
 * selection bar. In action mode, clicks toggle single items and header events toggle a whole
 * section. Every toggle updates selectedItems by adapter position and then refreshes the selection
 * UI against the size of recentMedia.
 */
package com.melvalio.gallery.ui.fragment.animation

import app.gallery.ui2.PhotoAdapter
import android.os.Bundle
import android.view.ActionMode
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import animation.AnimationActivityLambda
import animation.AnimationCollectCoroutine
import animation.AnimationMenuLambda
import animation.AnimationBindingInflater
import app.callback.ActionLambda
import app.common.GalleryUtils
import app.dialog2.ClickListener
import app.adapter.BaseFragment
import app.adapter.SelectableViewHolder
import app.adapter.SelectionState
import app.binding2.AnimationBinding
import app.media.Header
import app.media.Media
import app.media.Pdf
import app.common.ViewBinders
import app.util4.clickWithDebounce
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import app.gallery.library.FragmentSpanSizeLookup
import app.gallery.items.HeaderItem
import app.gallery.items.MixedMediaItem
import kotlinx.coroutines.launch
import app.gallery.listener.GalleryItemListener

class AnimationFragment : BaseFragment<AnimationBinding>(AnimationBindingInflater), GalleryItemListener {
    /**
     * The adapter is built on first access and then reused, so the adapter property and adapter()
     * always return the same instance.
     */
    private val lazyAdapter = lazy { PhotoAdapter(this) }
    val adapter: PhotoAdapter get() = lazyAdapter.value

    companion object {
        const val NO_MODE = 0
        const val DEFAULT_MODE = 0
    }

    /**
     * The picker hands over two or more photos: the create dialog is shown and the GIF task
     * (ActionLambda kind 6) starts on them.
     */
    fun onPhotosPicked(binding: AnimationBinding, picked: List<Media>) {
        // The activity-bound step runs only if the fragment is still added; the ActionLambda call
        // below runs either way, on the picked list.
        GalleryUtils.runIfActivityAdded(this, AnimationActivityLambda(4, this))
        ActionLambda(6, this, binding).invoke(picked)
    }

    override fun getMenuRes() = R.menu.menu_selection_item

    override fun onBindingCreated(viewBinding: AnimationBinding) {
        viewBinding.selectionToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        viewBinding.btnAdd.setOnClickListener(ClickListener(2, this, viewBinding))
        // The collector runs in the fragment's lifecycleScope, so it stops when the fragment is
        // destroyed rather than when its view is.
        lifecycleScope.launch { AnimationCollectCoroutine(this@AnimationFragment).run() }
        shareViewModel.refreshAlbums()
        // Albums are refreshed once when the binding is created and again on each swipe-to-refresh
        // gesture.
        viewBinding.swipeRefreshLayout.setOnRefreshListener { shareViewModel.refreshAlbums() }
    }

    override fun onBindingViewCreated(viewBinding: AnimationBinding, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            binding.photoRecyclerView.apply {
                // The layout must already declare a GridLayoutManager, or this cast throws; the
                // span lookup is attached before the adapter so the first layout uses it.
                val gridLayoutManager = layoutManager as GridLayoutManager
                gridLayoutManager.spanSizeLookup = FragmentSpanSizeLookup(this@AnimationFragment, 1)
                itemAnimator = null
                layoutManager = gridLayoutManager
                adapter = this@AnimationFragment.adapter()
                setHasFixedSize(true)
            }
        }
        ViewBinders.runIfActivityAdded(this) { }
    }

    private fun adapter(): PhotoAdapter {
        return lazyAdapter.value
    }

    /**
     * Positions are adapter positions, and the total passed on is the size of recentMedia, so
     * header rows are not counted in it.
     */
    private fun toggleSelection(item: SelectionState, position: Int) {
        if (item.selected) selectedItems.add(position) else selectedItems.remove(position)
        updateSelectionUi(shareViewModel.recentMedia.size)
    }

    override fun onItemPressed(position: Int) {
        val currentItem = adapter().getItem(position)
        if (currentItem.getSelectionState() is Media) {
            val media = currentItem.getSelectionState() as Media
            shareViewModel.let { viewModel ->
                val path = media.path ?: return@let
                viewModel.deleteMedia(listOf(path))
                viewModel.deselectByPath(path)
                // The item is removed from the backing list before notifyItemRemoved, so the
                // adapter's count already matches when the RecyclerView animates the change.
                adapter().items.removeAt(position)
                adapter().notifyItemRemoved(position)
            }
        }
    }

    override fun onItemBound(position: Int, viewHolder: SelectableViewHolder) {
    }

    override fun onItemClicked(position: Any) {
        // The position arrives as Any and must be a Number, or the cast throws.
        val index = (position as Number).toInt()
        val item = adapter().getItem(index)
        if (actionModeActive) {
            if (item is MixedMediaItem) {
                item.getSelectionState()?.let { toggleSelection(it, index) }
            }
        } else {
            if (item.getSelectionState() is Media) {
                val currentItem = item.getSelectionState() as Media
                shareViewModel.let { viewModel ->
                    viewModel.selectedItems = ArrayList(shareViewModel.recentMedia as List<Media>)
                    viewModel.currentQuery = currentItem.path ?: ""
                    navigateTo(androidx.navigation.ActionOnlyNavDirections(R.id.action_animationFragment_to_previewFragment))
                }
            }
        }
    }

    override fun onItemClick(position: Int, holder: SelectableViewHolder) {


    }

    override fun onItemLongPressed(position: Int, viewHolder: SelectableViewHolder) {

    }

    /**
     * Only acts in action mode; a media row toggles itself, and a header applies its own selected
     * flag to every row of its section.
     */
    override fun onItemRemoved(position: Int) {
        val item = adapter().getItem(position)
        if (actionModeActive) {
            if (item is MixedMediaItem) {
                item.getSelectionState()?.let { toggleSelection(it, position) }
            } else if (item is HeaderItem) {
                val header = item.getSelectionState() as Header
                // Example: a header at 4 with count 3 covers rows 5, 6 and 7, and a count of 0
                // gives the empty range 5..4.
                val end = position + header.count   // where 1 is header itself   2 to end are items
                for (i in (position + 1)..end) {
                    if (header.selected) {
                        // The contains check keeps a row from being added twice when a section is
                        // selected again.
                        if (!selectedItems.contains(i)) selectedItems.add(i)
                    } else {
                        selectedItems.remove(i)
                    }

                }
                updateSelectionUi(shareViewModel.recentMedia.size)
            }
        }
    }

    override fun onItemChecked(position: Int) {
        // A check while action mode is on does nothing, so the bar below is wired only once per
        // session.
        if (actionModeActive) {
            return
        }
        val item = adapter().getItem(position)
        // A header cannot start action mode; the first checked row becomes the first selection.
        if (item !is HeaderItem) {
            startActionMode()
            item.getSelectionState()?.let { toggleSelection(it, position) }
            activity?.findViewById<FrameLayout>(R.id.selectionLayout)?.visibility = View.VISIBLE
            activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionFav)?.visibility = View.VISIBLE
            activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionMove)?.visibility = View.GONE
            // Each selection-bar button calls AnimationMenuLambda with its own kind, 1 to 5.
            activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionFav)?.let {
                it.clickWithDebounce { AnimationMenuLambda(1, this)() }
            }
            activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionShare)?.let {
                it.clickWithDebounce { AnimationMenuLambda(2, this)() }
            }
            activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionDelete)?.let {
                it.clickWithDebounce { AnimationMenuLambda(3, this)() }
            }
            activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionLock)?.let {
                it.clickWithDebounce { AnimationMenuLambda(4, this)() }
            }
            activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionMore)?.let {
                it.clickWithDebounce { AnimationMenuLambda(5, this)() }
            }
        }
    }


    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item?.itemId) {
            R.id.btnSelectAll -> {
                if (allSelected) {
                    deselectAll()
                    adapter().deselectAll()
                } else {
                    // indices runs from 0 to size minus 1, so with 4 recent items rows 0 to 3 are
                    // selected.
                    val allIndices = shareViewModel.recentMedia.indices
                    selectItems(allIndices)
                    adapter().selectAll()
                }
                return true
            }
        }
        // Any action other than select-all is reported as unhandled.
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        super.onDestroyActionMode(mode)
        // Leaving action mode clears the adapter's selection mode and hides the bar that
        // onItemChecked showed.
        adapter().exitSelection()
        activity?.findViewById<FrameLayout>(R.id.selectionLayout)?.visibility = View.GONE
    }

    override fun bindThumbnail(imageView: AppCompatImageView, position: Pdf) {
    }
}
