/*
 * Shows the photo grid and handles its selection mode. Binding setup wires the click handlers and
 * the swipe-refresh listener. View creation then installs the grid's span lookup and adapter and
 * sets the sort label through resetPhotoList. Item callbacks either open a preview or, once
 * onItemChecked starts the action mode, add and remove adapter positions in selectedItems and
 * refresh the selection bar; destroying the action mode restores the bar and the sort label.
 * getContext, onGetLayoutInflater and getComponent supply a component-wrapped context and a
 * component manager, each built lazily and at most once per instance.
 */
package app.gallery.ui2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionRunner
import app.adapter.BaseFragment
import app.adapter.ListItem
import app.adapter.SelectableViewHolder
import app.adapter.SelectionState
import app.binding2.FragmentPhotoBinding
import androidx.navigation.ActionOnlyNavDirections as NavigateAction
import app.flags.ContextFixFlags
import app.gallery.items.HeaderItem
import app.gallery.items.MixedMediaItem
import app.gallery.library.FragmentSpanSizeLookup
import app.hilt.ComponentContextWrapper
import app.hilt.ComponentManager
import app.hiltcore.ComponentHolder
import app.gallery.listener.GalleryItemListener
import app.media.Header
import app.media.Media
import app.media.Pdf
import app.util3.SortOption
import app.refresh.MenuClickListener
import app.support.SettingsStore
import app.sort.SortField
import app.util4.AppUtils
import util.setOnClickAction
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id as IdRes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PhotoListFragment : BaseFragment<FragmentPhotoBinding>(PhotoBindingInflater), GalleryItemListener,
    ComponentHolder {
    /**
     * Created lazily on first access, so the instance set on the RecyclerView in
     * onBindingViewCreated is the same one the item callbacks read from.
     */
    val adapter: PhotoAdapter by lazy { PhotoAdapter(this) }
    var layoutManager: GridLayoutManager? = null
    /**
     * Holds the coroutine started in onBindingCreated so that a later binding can cancel it before
     * launching another.
     */
    @JvmField var refreshJob: Job? = null

    private var componentContext: ComponentContextWrapper? = null
    /**
     * Set once by ensureComponentContext from ContextFixFlags; when true, getContext returns the
     * wrapper even after the host context is gone.
     */
    private var contextReady = false
    /**
     * Volatile so that the unlocked null check in getComponent sees a manager published by another
     * thread.
     */
    @Volatile private var componentManager: ComponentManager? = null
    private val lock = Any()
    /**
     * Guards the one-time component lookup shared by both onAttach overloads.
     */
    private var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context1 = componentContext
        com.bumptech.glide.d_2.g(context1 == null || ComponentManager.unwrap(context1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentContext()
        // The component is looked up only on the first attach; the cast throws ClassCastException
        // if the component is not a GalleryUi2Component.
        if (!injected) {
            injected = true
            (getComponent() as GalleryUi2Component).javaClass
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            (getComponent() as GalleryUi2Component).javaClass
        }
    }

    override fun onBindingCreated(viewBinding: FragmentPhotoBinding) {
        // Cancels any job left from an earlier binding, so only one premium-check coroutine runs
        // at a time.
        refreshJob?.cancel(null as CancellationException?)
        refreshJob = null

        refreshJob = lifecycleScope.launch(Dispatchers.Main) {
            val imgPremium = binding?.imgPremium
            imgPremium?.setVisibility(if (billingViewModel.isPremiumUser()) View.GONE else View.VISIBLE)
            // Runs on the main dispatcher inside lifecycleScope, so it is cancelled automatically
            // when the fragment's lifecycle is destroyed.
            delayedActionCoroutine(this@PhotoListFragment)
        }

        viewBinding.txtPhotoSort.setOnClickAction(ActionRunner(12, this, viewBinding))
        viewBinding.imgSearch.setOnClickAction(MenuActionHandler(this, 0))
        // Also set synchronously, so the premium icon is correct before the coroutine first runs.
        viewBinding.imgPremium.visibility = if (billingViewModel.isPremiumUser()) View.GONE else View.VISIBLE
        viewBinding.imgPremium.setOnClickAction(MenuActionHandler(this, 1))

        viewBinding.swipeRefreshLayout.setOnRefreshListener(MenuClickListener(this, 27))

        activity?.let { shareViewModel.bindToActivity(it) }
    }

    override fun onBindingViewCreated(
        viewBinding: FragmentPhotoBinding,
        savedInstanceState: Bundle?
    ) {
        // A pending refresh drops the cached filtered albums once and clears the flag, so later
        // view creations keep the albums.
        if (shareViewModel.pendingRefresh) {
            shareViewModel.pendingRefresh = false
            shareViewModel.filteredAlbums?.clear()
            shareViewModel.filteredAlbums = null
        }

        var gridLayoutManager = viewBinding.recyclerView.getLayoutManager() as GridLayoutManager?
        layoutManager = gridLayoutManager

        gridLayoutManager = layoutManager
        if (gridLayoutManager != null) {
            // The span lookup is installed only when the RecyclerView already has a layout
            // manager; otherwise spans keep their default.
            gridLayoutManager.setSpanSizeLookup(FragmentSpanSizeLookup(this, 4))
        }

        val recyclerView = viewBinding.recyclerView
        // With no item animator, notifyItemRemoved in onItemPressed updates the list without a
        // removal animation.
        recyclerView.setItemAnimator(null as RecyclerView.ItemAnimator?)
        recyclerView.setAdapter(this.adapter)
        recyclerView.setHasFixedSize(true)

        resetPhotoList()
    }

    override fun getMenuRes(): Int? {
        return R.menu.menu_selection_item
    }

    /**
     * Deletes the media at this position through the share view model, drops it from the selection
     * by path, then removes the row from the adapter list and notifies only that position. Items
     * without media or without a path are left untouched.
     */
    override fun onItemPressed(position: Int) {
        val item = this.adapter.getItem(position)
        if (item is MixedMediaItem) {
            val item2 = item.getSelectionState() as Media?
            if (item2 != null) {
                val str = item2.path
                if (str != null) {
                    shareViewModel.deleteMedia(listOf(str))
                    shareViewModel.deselectByPath(str)
                    this.adapter.items.removeAt(position).also { this.adapter.notifyItemRemoved(position) }
                }
            }
        }
    }

    override fun onItemBound(position: Int, holder: SelectableViewHolder) {
    }

    override fun onItemClicked(item: Any?) {
        // The argument carries an adapter position, not the item itself.
        val position: Int = (item as Number).toInt()
        val item2: ListItem = this.adapter.getItem(position)
        // In action mode a tap toggles selection instead of opening the preview; headers and items
        // without a selection state are ignored.
        if (actionModeActive) {
            if (item2 is MixedMediaItem) {
                val selectionState = item2.getSelectionState() as SelectionState?
                if (selectionState != null) {
                    toggleSelection(selectionState, position)
                    return
                }
                return
            }
            return
        }
        val media: Media? =
            item2.getSelectionState() as? Media
        if (media != null) {
            // Copies the current media selection into a new list before navigating, and stores the
            // tapped path as the current query, or an empty string when the path is null.
            shareViewModel.selectedItems = ArrayList(shareViewModel.mediaSelection)
            shareViewModel.currentQuery = media.path ?: ""
            navigateTo(NavigateAction(IdRes.action_homeFragment_to_previewFragment))
        }
    }

    /**
     * Returns null only when the host context is gone and the fix flag was not set. Otherwise it
     * builds the component wrapper if needed and returns it in place of the host context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextReady) {
            return null
        }
        ensureComponentContext()
        return this.componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory, so view models created for this fragment go through
        // AppUtils.provideRepository.
        return AppUtils.provideRepository(this, super.defaultViewModelProviderFactory)
    }

    override fun onItemClick(position: Int, holder: SelectableViewHolder) {
    }

    override fun onItemRemoved(position: Int) {
        val item = this.adapter.getItem(position)
        // Outside action mode this callback does nothing.
        if (actionModeActive) {
            if (item is MixedMediaItem) {
                val item2 = item.getSelectionState() as SelectionState?
                if (item2 != null) {
                    toggleSelection(item2, position)
                    return
                }
                return
            }
            if (item is HeaderItem) {
                val header = item.getSelectionState() as Header
                // The header's count gives how many following positions belong to it; a header at
                // position 3 with count 4 covers positions 4 through 7.
                var valueOf = header.count + position
                // Apply the header's selection state to every item below it
                for (i in position + 1..valueOf) {
                    if (header.selected) {
                        // The contains check keeps a position from being added twice when a header
                        // is selected again.
                        if (!selectedItems.contains(i)) {
                            selectedItems.add(i)
                        }
                    } else {
                        selectedItems.remove(i)
                    }
                }
                updateSelectionUi(shareViewModel.mediaList.indices.count())
            }
        }
    }

    override fun onItemChecked(position: Int) {
        // While action mode is active this returns at once, and headers never start it, so only a
        // first check on a media item starts selection.
        if (actionModeActive) {
            return
        }
        val item = this.adapter.getItem(position)
        if (item is HeaderItem) {
            return
        }
        startActionMode()
        val item2 = item.getSelectionState() as SelectionState?
        if (item2 != null) {
            toggleSelection(item2, position)
        }
        // Shows the activity's selection bar with the favourite button visible and the move button
        // hidden.
        val findViewById = activity?.findViewById<FrameLayout>(IdRes.selectionLayout)
        if (findViewById != null) {
            findViewById.visibility = View.VISIBLE
        }
        val findViewById2 = activity?.findViewById<LinearLayoutCompat>(IdRes.imgSelectionFav)
        if (findViewById2 != null) {
            findViewById2.visibility = View.VISIBLE
        }

        val findViewById3 = activity?.findViewById<LinearLayoutCompat>(IdRes.imgSelectionMove)
        if (findViewById3 != null) {
            findViewById3.visibility = View.GONE
        }

        // Each selection button gets a MenuActionHandler with its own code, and the buttons are
        // wired again every time action mode starts here.
        activity?.findViewById<LinearLayoutCompat>(IdRes.imgSelectionFav)
            ?.setOnClickAction(MenuActionHandler(this, 2))
        activity?.findViewById<LinearLayoutCompat>(IdRes.imgSelectionShare)
            ?.setOnClickAction(MenuActionHandler(this, 3))
        activity?.findViewById<LinearLayoutCompat>(IdRes.imgSelectionDelete)
            ?.setOnClickAction(MenuActionHandler(this, 4))
        activity?.findViewById<LinearLayoutCompat>(IdRes.imgSelectionLock)
            ?.setOnClickAction(MenuActionHandler(this, 5))
        activity?.findViewById<LinearLayoutCompat>(IdRes.imgSelectionMore)
            ?.setOnClickAction(MenuActionHandler(this, 6))

    }

    override fun onItemLongPressed(position: Int, holder: SelectableViewHolder) {
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        var valueOf = item?.itemId
        // Only the select-all item is handled. It switches between clearing every selection and
        // selecting all selectable adapter positions, and it updates both the fragment's
        // selectedItems and the adapter.
        return if (valueOf != null && valueOf == IdRes.btnSelectAll) {
            if (allSelected) {
                deselectAll()
                adapter.deselectAll()
            } else {
                selectItems(adapter.selectablePositions())
                adapter.selectAll()

            }
            true
        } else {
            false
        }
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Hides the sort label while selecting; onDestroyActionMode shows it again.
        binding?.txtPhotoSort?.let { AppUtils.hideView(it) }
        return super.onCreateActionMode(mode, menu)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        super.onDestroyActionMode(mode)
        // Clears the adapter's selection and hides the activity's selection bar that onItemChecked
        // made visible.
        adapter.exitSelection()
        activity?.findViewById<FrameLayout>(IdRes.selectionLayout)?.visibility = View.GONE
        binding?.txtPhotoSort?.visibility = View.VISIBLE
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflaterSuper = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with a ComponentContextWrapper gives views inflated for this
        // fragment the wrapped context.
        return layoutInflaterSuper.cloneInContext(
            ComponentContextWrapper(layoutInflaterSuper, this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Premium state is checked again on each resume, so the icon can change after the fragment
        // returns to the foreground.
        binding?.imgPremium?.visibility = if (!this.billingViewModel.isPremiumUser()) View.VISIBLE else View.GONE
    }

    private fun toggleSelection(selectionState: SelectionState, position: Int) {
        // Follows the state's selected flag instead of flipping membership, so the position is
        // added or removed to match the item.
        if (selectionState.selected) {
            selectedItems.add(position)
        } else {
            selectedItems.remove(position)
        }
        updateSelectionUi(shareViewModel.mediaList.indices.count())
    }

    fun showRefreshing() {
        binding?.swipeRefreshLayout?.setRefreshing(true)
    }

    fun resetPhotoList() {
        // Does nothing when the binding is null.
        val txt = binding?.txtPhotoSort ?: return
        // The saved value defaults to 0 when unset. For example, ordinal 0 with ascending order
        // shows the name A–Z label, and any ordinal above 1 shows a size label.
        val sortPositionExt = SettingsStore.preferences.getInt("photo_sort_by", 0)
        var sortOption = SortOption.fromValue(sortPositionExt)
        // 0 = by name, 1 = by date, anything else = by size
        val str: String = when (sortOption.ordinal) {
            0 -> {
                if (SortOption.orderOf(SettingsStore.getPhotoSortOrder()) == SortField.SORT_ORDER_ASCENDING) getString(R.string.name_a_z) else getString(R.string.name_z_a)
            }

            1 -> {
                getString(R.string.date)
            }

            else -> {
                val ascending = SortOption.orderOf(SettingsStore.getPhotoSortOrder()) == SortField.SORT_ORDER_ASCENDING
                if (ascending) getString(R.string.size_l_h) else getString(R.string.size_h_l)
            }
        }
        txt.setText(str)
    }

    override fun bindThumbnail(view: AppCompatImageView, pdf: Pdf) {
    }

    override fun getComponent(): Any {
        // Double-checked locking: the unlocked check skips synchronization once the manager
        // exists, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.getComponent()
    }

    private fun ensureComponentContext() {
        // Built only once; contextReady is read from the host context at the same moment and is
        // not updated later.
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            contextReady = ContextFixFlags.isDisableFragmentGetContextFix(super.getContext())
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
