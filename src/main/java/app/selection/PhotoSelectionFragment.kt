/*
 * Shows the shared album data as a four-column grid with selection mode already on, and tracks the
 * selected adapter positions. onBindingCreated feeds shareViewModel.albumLive into the
 * PhotoAdapter, and onBindingViewCreated sets up the grid and turns selection on. Adapter
 * callbacks pass item states through updateSelection, or through the header loop in onItemRemoved,
 * into selectedItems and then updateSelectionUi. The rest wires up components: a wrapped context
 * built once, and a component manager created lazily in d(), which each onAttach calls once for
 * injection.
 */
package app.selection

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.adapter.BaseFragment
import app.adapter.SelectableViewHolder
import app.adapter.SelectionState
import app.binding2.FragmentSelectionPhotoBinding
import app.gallery.items.HeaderItem
import app.gallery.items.MixedMediaItem
import app.gallery.library.FragmentSpanSizeLookup
import app.gallery.listener.GalleryItemListener
import app.gallery.ui2.PhotoAdapter
import app.media.Header
import app.media.Pdf

class PhotoSelectionFragment :
    BaseFragment<FragmentSelectionPhotoBinding>(PhotoSelectionBindingInflater),
    GalleryItemListener,
    qe.b_2 {
    /**
     * Assigned in onBindingViewCreated; reading it before that throws.
     */
    lateinit var gridLayoutManager: GridLayoutManager
    private var componentContext: oe.j_2? = null
    val adapter by lazy {
        PhotoAdapter(this)
    }
    /**
     * Volatile so the unlocked null check in d() sees a manager that another thread set inside the
     * lock.
     */
    @Volatile
    var componentManager: oe.g_2? = null
    val componentLock: Any = Any()
    /**
     * Keeps the injection step in either onAttach overload from running more than once.
     */
    var injected: Boolean = false
    /**
     * Set together with componentContext; while true, getContext keeps returning the wrapped
     * context even when the base context is gone.
     */
    var isLayoutRtl: Boolean = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        com.bumptech.glide.d_2.g(contextWrapper == null || oe.g_2.b(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initComponentContext()
        if (!injected) {
            injected = true
            // The result is discarded; the call builds the component manager through d() and
            // throws if what comes back is not a SelectionHostComponent.
            d() as SelectionHostComponent
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading adapter here creates it if the lazy value was never used.
        adapter.deselectAll()
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and the flag is false; otherwise the
        // wrapped context is built on demand and returned.
        if (super.getContext() == null && !isLayoutRtl) {
            return null
        }
        initComponentContext()
        return componentContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            d() as SelectionHostComponent
        }
    }

    // Wraps the host context once so the fragment component can be resolved from it
    fun initComponentContext() {
        if (componentContext == null) {
            componentContext = oe.j_2(super.getContext(), this)
            isLayoutRtl = lg.b_2.L(super.getContext())
        }
    }

    // Creates the component manager lazily with double-checked locking
    override fun d(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = oe.g_2(this)
                }
            }
        }
        // The !! cannot fail, because the field is only ever set, never cleared.
        return componentManager!!.d()
    }

    override fun onBindingViewCreated(binding: FragmentSelectionPhotoBinding, savedInstanceState: Bundle?) {
        // Selection starts on as soon as the view exists, so no long press is needed, and
        // onItemLongPressed stays empty.
        actionModeActive = true
        adapter.enterSelection()
        gridLayoutManager = GridLayoutManager(context, 4)
        // The span lookup tells the grid, per position, how many of the 4 columns an item takes.
        gridLayoutManager.spanSizeLookup = FragmentSpanSizeLookup(this, 9)
        val recyclerView = binding.recyclerView
        // With no item animator, item changes redraw without animation.
        recyclerView.setItemAnimator(null)
        recyclerView.setLayoutManager(gridLayoutManager)
        recyclerView.setAdapter(adapter)
    }

    override fun onItemClicked(position: Any) {
        // The position arrives as Any and a non-Int value throws; only MixedMediaItem clicks
        // change the selection, and other types are ignored.
        when (val item = adapter.getItem(position as Int)) {
            is MixedMediaItem -> {
                item.getSelectionState()?.let {
                    updateSelection(it, position as Int)
                }
            }
        }
    }

    override fun onItemChecked(position: Int) {
        // Every non-header item updates the selection here, and items with a null state are
        // skipped.
        when (val item = adapter.getItem(position)) {
            is HeaderItem -> {}
            else -> {
                item.getSelectionState()?.let { selectionState ->
                    updateSelection(selectionState, position)
                }
            }
        }
    }

    override fun onItemLongPressed(
        position: Int,
        holder: SelectableViewHolder
    ) {

    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onItemPressed(position: Int) {

    }

    override fun onItemRemoved(position: Int) {
        val item = adapter.getItem(position)
        when (item) {
            is MixedMediaItem -> {
                val selectionState = item.getSelectionState()
                selectionState?.let {
                    updateSelection(selectionState, position)
                }
            }

            is HeaderItem -> {
                // The header's state must be a Header, or the cast throws; its count is the number
                // of rows directly below it.
                val header = item.getSelectionState() as Header
                val positionEnd = position + header.count

                // For a header at position 5 with count 3, indices 6, 7 and 8 are added when the
                // header is selected and removed when it is not; a count of 0 gives an empty
                // range.
                for(index in position + 1..positionEnd) {
                    if (header.selected) {
                        // Checked first so an index is not added twice.
                        if (!selectedItems.contains(index)) {
                            selectedItems.add(index)
                        }
                    } else {
                        selectedItems.remove(index)
                    }
                }
                // The header row itself never enters selectedItems; the refresh gets the size of
                // shareViewModel.mediaList.
                updateSelectionUi(shareViewModel.mediaList.size)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val instantiate = super.onGetLayoutInflater(savedInstanceState)
        // Views this fragment inflates get a cloned inflater whose context is wrapped with this
        // fragment.
        return instantiate.cloneInContext(oe.j_2(instantiate, this))
    }

    override fun bindThumbnail(
        imageView: AppCompatImageView,
        media: Pdf
    ) {

    }

    override fun onItemBound(
        position: Int,
        holder: SelectableViewHolder
    ) {

    }

    override fun onItemClick(position: Int, holder: SelectableViewHolder) {

    }

    override fun onBindingCreated(viewBinding: FragmentSelectionPhotoBinding) {
        // The date-grouped media of the photo timeline fill the grid.
        shareViewModel.albumLive.observe(viewLifecycleOwner) {
            // The unchecked cast throws if albumLive emits anything other than a Map.
            adapter.setItems(it as Map<*, *>)
        }
    }

    private fun updateSelection(
        selectionState: SelectionState,
        position: Int
    ) {
        // A selected state adds the position and any other removes it, then the UI is refreshed
        // with the media list size.
        if (selectionState.selected) {
            selectedItems.add(position)
        } else {
            selectedItems.remove(position)
        }
        updateSelectionUi(shareViewModel.mediaList.size)
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
