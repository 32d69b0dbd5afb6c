/*
 * Lists grouped media in a three-column grid that stays in selection mode from the moment its view
 * is created. The fragment attaches itself to a generated component: an oe.j_2 context wrapper is
 * built once and handed out through getContext and the layout inflater, while a separate oe.g_2
 * component is created under a lock for d(). Adapter events toggle adapter positions in
 * selectedItems, either singly or across a header's section. After each change the selection UI is
 * refreshed against the size of mediaList.
 */
package selection

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.BaseFragment
import app.adapter.SelectableViewHolder
import app.adapter.SelectionState
import com.melvalio.gallery.databinding.FragmentSelectionAlbumBinding
import app.media.Header
import app.gallery.library.FragmentSpanSizeLookup
import app.gallery.library.SectionedGalleryAdapter
import app.gallery.items.AlbumItem
import app.gallery.items.HeaderItem
import app.gallery.listener.GalleryItemListener
import app.media.Pdf
import app.selection.SelectionHostComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/*
* Shows the albums in selection mode.
* */
class AlbumSelectionFragment : BaseFragment<FragmentSelectionAlbumBinding>(SelectionAlbumBindingInflater), GalleryItemListener, qe.b_2 {
    /**
     * Shared by both onAttach overloads, so only the first attach calls d().
     */
    private var injected = false
    private val componentLock = Any()

    @JvmField
    var adapter: SectionedGalleryAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Created once by ensureComponentManager and never replaced, so getContext keeps returning the
     * same wrapper.
     */
    private var componentManager: oe.j_2? = null

    private var hasContextAttached = false

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
        }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentManager
        // The condition passed here holds on the first attach, when no wrapper exists yet.
        com.bumptech.glide.d_2.g(wrapper == null || oe.g_2.b(wrapper) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentManager()
        if (!injected) {
            injected = true
            // the generated component performs the injection
            (d() as SelectionHostComponent).javaClass
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injected) {
            injected = true
            (d() as SelectionHostComponent).javaClass
        }
    }

    override fun onBindingCreated(viewBinding: FragmentSelectionAlbumBinding) {
        shareViewModel.liveGroupedMedia.observe(viewLifecycleOwner) {
            // The safe call drops any update that arrives while the adapter has not been created.
            adapter?.setItems(it as Map<*, *>)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the adapter's selection state when the fragment is destroyed.
        adapter?.deselectAll()
    }

    override fun onBindingViewCreated(viewBinding: FragmentSelectionAlbumBinding, savedInstanceState: Bundle?) {
        // Action mode is marked on before any item is shown, since this screen only ever selects.
        actionModeActive = true
        adapter = SectionedGalleryAdapter(this@AlbumSelectionFragment).also { it.enterSelection() }
        gridLayoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = FragmentSpanSizeLookup(this@AlbumSelectionFragment, 8)
        }
        with(viewBinding) {
            albumRecyclerView.itemAnimator = null
            albumRecyclerView.layoutManager = gridLayoutManager
            albumRecyclerView.adapter = adapter
        }
    }

    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = oe.j_2(super.getContext(), this)
            // The flag is captured together with the wrapper, and getContext later relies on it.
            hasContextAttached = lg.b_2.L(super.getContext())
        }
    }

    override fun onItemClicked(position: Any) {
        val index = (position as Number).toInt()
        val item = adapter?.getItem(index)
        if (item is AlbumItem) {
            item.item?.let { toggleSelection(it, index) }
        }
    }

    override fun onItemRemoved(position: Int) {
        val item = adapter?.getItem(position)
        if (item is AlbumItem) {
            val selection = item.item
            if (selection != null) {
                toggleSelection(selection, position)
            }
        } else if (item is HeaderItem) {
            val header = item.getSelectionState() as Header
            // Example: a header at 2 with count 4 covers rows 3 to 6.
            val end = position + header.count   // where 1 is header itself   2 to end are items
            for (i in (position + 1)..end) {
                if (header.selected) {
                    if (!selectedItems.contains(i)) selectedItems.add(i)
                } else {
                    selectedItems.remove(i)
                }

            }
            updateSelectionUi(shareViewModel.mediaList.size)
        }
    }


    private fun toggleSelection(item: SelectionState, position: Int) {
        if (item.selected) selectedItems.add(position)
        else selectedItems.remove(position)
        updateSelectionUi(shareViewModel.mediaList.size)
    }

    override fun onItemChecked(position: Int) {
        val item = adapter?.getItem(position)
        if (item != null && item !is HeaderItem) {
            item.getSelectionState()?.let { toggleSelection(it, position) }
        }
    }




    /**
     * Builds oe.g_2 on first call with double-checked locking on the volatile field below, then
     * returns that component's d().
     */
    final override fun d(): Any? {
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = oe.g_2(this)
                }
            }
        }
        return generatedComponent!!.d()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflaters handed to this fragment's views are cloned around a new oe.j_2 wrapper rather
        // than the plain host context.
        return layoutInflater.cloneInContext(oe.j_2(layoutInflater, this))
    }

    /**
     * Returns the component context wrapper, or null while the fragment has no context.
     */
    override fun getContext(): Context? {
        // Null only when the host has no context and none was recorded at creation; in every other
        // case the wrapper is created if needed and returned instead of the raw context.
        return if (super.getContext() == null && !hasContextAttached) {
            null
        } else {
            ensureComponentManager()
            componentManager
        }
    }
    override fun bindThumbnail(imageView: AppCompatImageView, position: Pdf) {
    }

    @Volatile
    private var generatedComponent: oe.g_2? = null

    override fun onItemPressed(position: Int) {

    }

    override fun onItemBound(position: Int, viewHolder: SelectableViewHolder) {

    }

    override fun onItemClick(position: Int, holder: SelectableViewHolder) {

    }

    override fun onItemLongPressed(position: Int, holder: SelectableViewHolder) {

    }
}
