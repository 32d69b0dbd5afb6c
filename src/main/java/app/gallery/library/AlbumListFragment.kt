/*
 * Shows the gallery's albums in a three-column grid and runs a multi-select mode over them. The
 * BaseFragment binding callbacks set up the grid, the sort label and the menu. onItemChecked opens
 * an action mode; selectedItems is then kept up to date by toggleSelection and onItemRemoved, and
 * onDestroyActionMode resets the selection UI. Outside selection, a click either opens the camera
 * (position 0) or stores the tapped album in shareViewModel and navigates to its detail screen.
 * The remaining members give the fragment a Hilt component: a wrapped context, a lazily built
 * component manager and a one-time injection during attach.
 */
package app.gallery.library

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
import app.adapter.BaseFragment
import app.adapter.SelectableViewHolder
import app.adapter.SelectionState
import app.binding2.AlbumListBinding
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import extensions.runIfActivityAdded
import app.gallery.items.AlbumItem
import app.gallery.items.HeaderItem
import app.gallery.listener.GalleryItemListener
import app.media.Header
import app.media.Library
import app.media.Pdf
import app.menu.MenuClickListener
import app.sort.SortField
import app.sort.SortMode
import app.support.SettingsStore
import app.util4.clickWithDebounce
import app.util4.hideView
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

class AlbumListFragment :
    BaseFragment<AlbumListBinding>(AlbumListBinding::inflate), GalleryItemListener,
    GeneratedComponentManager<Any> {

    /**
     * Built lazily on first access, so viewModel is only read once the fragment is attached. The
     * spanCount and resolveActiveItems lambdas are evaluated each time the adapter calls them, so
     * they see current values rather than values captured at construction.
     */
    val adapter: SectionedGalleryAdapter by lazy {
        SectionedGalleryAdapter(
            isEmpty = { it.itemCount == 0 },
            spanCount = { spanCount }, allItems = viewModel.filteredAlbumMediaList,
            resolveActiveItems = {
                resolveActiveItems()
            }, owner = this@AlbumListFragment, requestTracker = RequestTracker()
        )
    }

    /**
     * Assigned in onBindingViewCreated and shared with galleryRecycler; stays null before the view
     * exists.
     */
    var layoutManager: GridLayoutManager? = null
    /**
     * When set and shareViewModel.hiddenMedia is non-empty, onBindingViewCreated creates this
     * folder before handing the media to ShareActionLambda.
     */
    var directory: File? = null

    companion object {
        const val DEFAULT_FLAG = 0b0000_0000
    }

    var job: Job? = null

    override fun bindThumbnail(
        imageView: AppCompatImageView,
        model: Pdf,
    ) {

    }

    override fun onBindingCreated(binding: AlbumListBinding) {
        // Any earlier showDelayed job is cancelled first, so a re-created binding never has two of
        // them running at once.
        job?.cancel()
        job = null
        // Runs in lifecycleScope on the main dispatcher, so it is cancelled together with the
        // fragment's lifecycle.
        job = lifecycleScope.launch(Dispatchers.Main) {
            showDelayed(this@AlbumListFragment)
        }
        binding.topMenu.setOnMenuItemClickListener(MenuClickListener(this@AlbumListFragment))
        binding.txtAlbumSort.clickWithDebounce {
            app.action.ActionRunner(7, this@AlbumListFragment, binding).invoke()
        }
    }

    override fun onBindingViewCreated(binding: AlbumListBinding, savedInstanceState: Bundle?) {
        // A pending refresh drops the cached filtered album list and resets the flag, so the
        // refresh is handled only once.
        if (shareViewModel.pendingRefresh) {
            shareViewModel.pendingRefresh = false
            shareViewModel.filteredAlbums?.clear()
            shareViewModel.filteredAlbums = null
        }
        layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Positions where adapter.f returns 4 fill all 3 columns as a full row; every
                // other position takes one column. For example, a 4 followed by five ordinary
                // items gives one full-width row and then rows of 3 and 2.
                override fun getSpanSize(position: Int): Int = if (adapter.f(position) != 4) 1 else 3
            }
        }

        binding.galleryRecycler.apply {
            // No item animator, so changes to the list are drawn without animation.
            itemAnimator = null
            layoutManager = this@AlbumListFragment.layoutManager
            adapter = this@AlbumListFragment.adapter
        }

        if (shareViewModel.hiddenMedia?.isNotEmpty() == true) {
            directory?.let {
                it.mkdir()
                // The copy only starts if the folder really exists after mkdir; if creation fails
                // nothing is pasted.
                if (directory?.exists() == true) {
                    // The picked media are pasted into the new album (ShareActionLambda's copy branch).
                    runIfActivityAdded(ShareActionLambda(1, shareViewModel, this))
                }
            }
        }

        updateSortLabel()
    }

    override fun getMenuRes(): Int? = R.menu.menu_selection_item
    var componentContext: android.content.ContextWrapper? = null

    fun ensureComponent() {
        if (componentContext == null) {
            // Created only once. fallbackAllowed is captured at the same moment, and getContext
            // relies on it later when the host context is gone.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            fallbackAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    var fallbackAllowed = false

    // Without a host context the wrapped context is only handed out when the Hilt fix is disabled.
    override fun getContext(): Context? = when {
        super.getContext() == null && !fallbackAllowed -> null
        else -> {
            ensureComponent()
            componentContext
        }
    }

    val lock = Any()

    @Volatile
    var componentManager: FragmentComponentManager? = null
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val base = componentContext
        // A wrapper created during an earlier attach must belong to this same activity;
        // reattaching to a different one fails this check.
        Preconditions.checkState(
            base == null || FragmentComponentManager.findActivity(base) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        ensureComponent()
        // Both onAttach overloads can run for a single attach, so the injected flag makes
        // injection happen only once.
        if (!injected) {
            injected = true
            (generatedComponent() as LibraryComponent).injectAlbumListFragment(this as AlbumListFragment)
        }
    }


    var injected = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponent()
        if (!injected) {
            injected = true
            (generatedComponent() as LibraryComponent).injectAlbumListFragment(this as AlbumListFragment)
        }
    }

    /**
     * Wraps the default factory with Hilt's fragment factory so view models obtained through this
     * fragment can get injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.defaultViewModelProviderFactory
        )
    }

    override fun onItemClicked(item1: Any?) {
        // The listener passes the adapter position as a Number.
        val position = (item1 as Number).toInt()
        val item = adapter.getItem(position)
        // In action mode a click toggles the selection of album items only; headers and other rows
        // are ignored.
        if (actionModeActive) {
            if (item is AlbumItem) item.selectionState?.let {
                toggleSelection(
                    it, position
                )
            }
        } else {
            if (position == 0) {
                runIfActivityAdded {
                    // Opens the camera right away when permission is already granted; otherwise it
                    // asks for camera permission using PERMISSION_CAMERA_CODE and does not
                    // navigate.
                    if (!Permission.checkPermission(it)) Permission.requestPermission(
                        activity = this, permissionCode = PERMISSION_CAMERA_CODE, permissions = Permission.cameraPermission
                    ) else navigateToCamera(this@AlbumListFragment, EMPTY)
                }
            } else {
                // The detail screen reads the chosen album from shareViewModel.mediaFilter, so it
                // has to be set before navigating.
                shareViewModel.mediaFilter = item.getSelectionState() as Library
                navigateTo(
                    NavigationAction(R.id.action_homeFragment_to_albumDetailFragment)
                )
            }

        }
    }

    /**
     * Adds or removes the position according to the state's selected flag, then refreshes the
     * selection UI using the number of entries in groupedMediaLive as the total.
     */
    fun toggleSelection(selection: SelectionState, position: Int) = selection.let {
        if (it.selected) selectedItems.add(position)
        else selectedItems.remove(position) ; updateSelectionUi((shareViewModel.groupedMediaLive.value as Map<*, *>?)?.size!!)
    }


    override fun onItemRemoved(position: Int) {
        val item = adapter.getItem(position)
        // Outside action mode nothing changes, although the item has already been looked up.
        if (!actionModeActive) return
        if (item is AlbumItem) {
            item.selectionState?.let { toggleSelection(it, position) }
        } else if (item is HeaderItem) {
            val header = item.selectionState as Header
            // Apply the header's selection to every item of its section.
            val start = position + 1
            // A header at position 5 with count 3 covers indices 6 to 8. These are added when the
            // header is selected and removed when it is not, and the membership check keeps
            // duplicates out.
            val end = position + header.count
            for (i in start..end) {
                if (header.selected) {
                    if (i !in selectedItems) selectedItems.add(i)
                } else {
                    selectedItems.remove(i)
                }
            }
            updateSelectionUi(shareViewModel.mediaList.indices.count())
        }
    }


    override fun onItemBound(position: Int, holder: SelectableViewHolder) {

    }

    override fun onItemClick(position: Int, holder: SelectableViewHolder) {

    }

    override fun onItemPressed(position: Int) {

    }

    fun updateSortLabel() {
        binding.let {
            it as? AlbumListBinding
        }?.txtAlbumSort?.let {
            // Reads "album_sort_by" (default 0). NAME picks an A–Z or Z–A label based on the album
            // sort order. Any other mode picks an item-count label, low-to-high for ascending and
            // high-to-low otherwise.
            val sort = SettingsStore.preferences.getInt("album_sort_by", 0).let { value ->
                when (SortMode.fromValue(value)) {
                    SortMode.NAME -> if (SortField.orderOf(SettingsStore.getAlbumSortOrder()) == SortField.SORT_ORDER_ASCENDING) R.string.name_a_z else R.string.name_z_a
                    else -> if (SortField.orderOf(SettingsStore.getAlbumSortOrder()) == SortField.SORT_ORDER_ASCENDING) R.string.items_l_h else R.string.items_h_l
                }
            }
            it.text = getString(sort)
        }
    }

    override fun onDestroyActionMode(mode2: ActionMode?) {
        super.onDestroyActionMode(mode2)
        // Reverses what onItemChecked and onCreateActionMode changed: the adapter leaves
        // selection, the activity's selection bar is hidden and the sort label is shown again.
        adapter.exitSelection()
        activity?.findViewById<FrameLayout>(R.id.selectionLayout)?.visibility = View.GONE
        binding.let { it as? AlbumListBinding }?.txtAlbumSort?.visibility = View.VISIBLE
    }


    override fun onItemChecked(position: Int) {
        // Only the first long-press starts selection; while action mode is active, further checks
        // are ignored here, and headers never start it.
        if (actionModeActive) return
        val item = adapter.getItem(position)
        if (item is HeaderItem) return
        startActionMode()
        item.getSelectionState()?.let {
            toggleSelection(
                it, position
            )
        }
        // Shows the activity's selection bar with the favourite button hidden and the move button
        // visible.
        activity?.findViewById<FrameLayout>(R.id.selectionLayout)?.visibility = View.VISIBLE
        activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionFav)?.visibility = View.GONE
        activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionMove)?.visibility =
            View.VISIBLE
        // Each bar button runs SelectionActionLambda with this fragment and its own index: 0 move,
        // 1 share, 2 delete, 3 lock, 4 more. The listeners are attached again each time selection
        // starts.
        activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionMove)
            ?.clickWithDebounce {
                SelectionActionLambda(this@AlbumListFragment, 0).invoke()
            }
        activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionShare)
            ?.clickWithDebounce {
                SelectionActionLambda(this@AlbumListFragment, 1).invoke()
            }
        activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionDelete)
            ?.clickWithDebounce {
                SelectionActionLambda(this@AlbumListFragment, 2).invoke()
            }

        activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionLock)
            ?.clickWithDebounce {
                SelectionActionLambda(this@AlbumListFragment, 3).invoke()
            }

        activity?.findViewById<LinearLayoutCompat>(R.id.imgSelectionMore)
            ?.clickWithDebounce {
                SelectionActionLambda(this@AlbumListFragment, 4).invoke()
            }
    }

    override fun onItemLongPressed(position: Int, holder: SelectableViewHolder) {

    }
    override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
        when (menuItem?.itemId) {
            R.id.btnSelectAll -> {
                // Select-all works as a toggle: when everything is selected, both the fragment's
                // set and the adapter are cleared; otherwise every index of the groupedMediaLive
                // keys is selected.
                if (allSelected) {
                    deselectAll()
                    adapter.deselectAll()
                } else {
                    selectItems((shareViewModel.groupedMediaLive.value as Map<*, *>?)?.keys?.indices!!)
                    adapter.selectAll()
                }
                return true
            }
        }
        // Returns true only for the select-all item; other menu items are reported as not handled.
        return false
    }

    override fun onCreateActionMode(actionMode: ActionMode?, menu: Menu?): Boolean {
        // Hides the sort label for as long as the action mode lasts; onDestroyActionMode shows it
        // again.
        binding.let { it as? AlbumListBinding }?.txtAlbumSort?.let {
            it.hideView()
        }
        return super.onCreateActionMode(actionMode, menu)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var result = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater around the Hilt context wrapper, so views inflated by this fragment
        // get the fragment's component context.
        result = result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this))
        return result
    }
}
