/*
 * Lets the user search the shared media list and open a result in the preview screen. When the
 * binding is created, the grid adapter is filled from shareViewModel.mediaList, the field and the
 * clear, microphone and toolbar controls are wired, and any text left in the field is applied as a
 * filter again. A tap resolves the item from the adapter, copies the whole media list into
 * shareViewModel.selectedItems, stores the item's path in currentQuery and navigates to the
 * preview. The rest is Hilt-style wiring: a context wrapper around the host context, a lazily
 * created ComponentManager, and one injection run from onAttach.
 */
package com.melvalio.gallery.ui.fragment.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.n1_2

import com.bumptech.glide.d_2
import app.media.Media
import app.media.Pdf
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.action.ActionRunner as BindingAction
import app.pdf.GalleryItemAdapter
import app.adapter.AdapterItem
import app.adapter.BaseFragment
import app.adapter.SelectableViewHolder
import app.common.GalleryUtils
import generated.ComponentHolder as ComponentManagerHolder
import components.ComponentContextWrapper
import components.ComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix as GetContextFix
import contracts.VoiceInputContract
import app.binding2.SearchBinding
import app.util4.AppUtils
import app.util4.hideKeyboard
import util.setOnClickAction
import app.gallery.listener.GalleryItemListener
import app.collect.DispatchLambda2
import app.dialog2.ClickListener as BindingClickListener
import androidx.navigation.ActionOnlyNavDirections as PreviewNavAction
import resultcallbacks.ResultCallback
import app.listener.SearchBindingInflater
import app.listener.SearchEditorActionListener
import app.di.ViewModelCImpl as SearchFragmentInjector
import app.listener.SearchTextWatcher

class SearchFragment : BaseFragment<SearchBinding>(SearchBindingInflater::invoke), GalleryItemListener,
    ComponentManagerHolder {

    /**
     * Created once by initializeComponentContext, returned by getContext, and checked against the
     * host in onAttach(Activity).
     */
    private var componentContext: ComponentContextWrapper? = null
    /**
     * Read by getContext: when true, a detached fragment still returns the wrapper instead of
     * null.
     */
    private var disableGetContextFix = false

    /**
     * Volatile, so the double-checked creation in component() publishes a fully built manager to
     * other threads.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    @JvmField
    var searchAdapter: GalleryItemAdapter? = null
    var layoutManager: GridLayoutManager? = null
    lateinit var activityResultContract: ActivityResultLauncher<Intent>
    /**
     * Used only by component(), for the double-checked creation of componentManager.
     */
    private val componentManagerLock = Any()
    private var hiltInjected = false
    /**
     * Registered on searchAdapter in onBindingCreated.
     */
    val adapterObserver = n1_2(this, 1)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // The checked condition is true when no wrapper exists yet or when the wrapper resolves to
        // this same activity; a fragment moved to a new activity makes it false.
        d_2.g(
            wrapper == null || ComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."
        )
        // Both steps are guarded, so when both onAttach overloads run during one attach they take
        // effect only once.
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onBindingCreated(binding: SearchBinding) {
        // Made first: the base fragment runs this before onBindingViewCreated, which shows it.
        searchAdapter = GalleryItemAdapter(this, 1)
        // An empty media list leaves the adapter as it was constructed.
        if (shareViewModel.mediaList.isNotEmpty()) {
            searchAdapter?.updateItems(shareViewModel.mediaList)
        }

        searchAdapter?.registerAdapterDataObserver(adapterObserver)

        binding.imgMic.setOnClickAction(BindingAction(13, binding, this))

        binding.toolbar.setNavigationOnClickListener(BindingClickListener(7, binding, this))

        binding.searchEdit.addTextChangedListener(SearchTextWatcher(0, this, binding))
        binding.searchEdit.setOnEditorActionListener(SearchEditorActionListener(binding))
        binding.imgClose.setOnClickAction(
            DispatchLambda2(binding, 23)
        )

        GalleryUtils.addBackPressCallback(
            this, DispatchLambda2(this, 24)
        )

        // Text already in the search field: filter again and show the clear icon
        val currentText = binding.searchEdit.text
        if (!currentText.isNullOrEmpty()) {
            // Surrounding spaces are dropped first, so "  cat " filters by "cat".
            searchAdapter?.filter?.filter(binding.searchEdit.text?.trim().toString())

            binding.imgClose.visibility = View.VISIBLE
        }
    }

    override fun onBindingViewCreated(binding: SearchBinding, savedInstanceState: Bundle?) {
        // Results are laid out four per row.
        val spanCount = 4

        layoutManager = GridLayoutManager(context, spanCount)

        binding.recycler.apply {
            this.adapter = searchAdapter
            this.layoutManager = this@SearchFragment.layoutManager
        }

        binding.searchEdit.requestFocus()
    }

    fun initializeComponentContext() {
        // Only the first call builds the wrapper and reads the get-context flag; later calls keep
        // both.
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            disableGetContextFix = GetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun component(): Any {
        // The unsynchronised read skips the lock once the manager exists, and the second check
        // inside the lock stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.component()
    }

    override fun getContext(): Context? {
        // When detached (base context null), this returns null unless the flag is set; otherwise
        // it returns the wrapper, made on demand.
        return if (super.getContext() == null && !disableGetContextFix) null
        else {
            initializeComponentContext()
            componentContext
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val factory = super.defaultViewModelProviderFactory
        // View models obtained through the default factory use whatever AppUtils.provideRepository
        // returns for the base factory.
        return AppUtils.provideRepository(this, factory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because activity result launchers must be registered before the
        // fragment is started; ResultCallback receives the result of VoiceInputContract.
        activityResultContract = registerForActivityResult(VoiceInputContract(), ResultCallback(this, 28))
        lifecycleScope.launch(Dispatchers.Main) {

        }
    }


    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned onto a ComponentContextWrapper, so views inflated for this
        // fragment get the wrapped context rather than the raw host one.
        return layoutInflater.cloneInContext(
            ComponentContextWrapper(
                layoutInflater,
                this
            )
        )
    }

    /**
     * Of the listener callbacks here, only onItemClicked does work; these bodies are empty.
     */
    override fun bindThumbnail(view: AppCompatImageView, item: Pdf) {
    }

    override fun onItemClick(position: Int, holder: SelectableViewHolder) {
    }

    override fun onItemLongPressed(position: Int, holder: SelectableViewHolder) {
    }

    override fun onItemPressed(position: Int) {
    }

    override fun onItemBound(position: Int, holder: SelectableViewHolder) {
    }

    override fun onItemRemoved(position: Int) {
    }

    override fun onItemChecked(position: Int) {
    }

    override fun onItemClicked(position: Any?) {
        // Prefer the filtered list; fall back to the full list when it has no entry at this index.
        val index = position as Int
        val resolvedItem: AdapterItem? = searchAdapter?.let { adapter ->
            (adapter.filteredItems?.get(index) ?: adapter.items[index]) as AdapterItem?
        }

        val shareViewModel = shareViewModel
        binding?.searchEdit?.hideKeyboard()

        val media = resolvedItem?.selectionState as Media
        // The preview gets the full list, not the filtered one: with mediaList [a, b, c] and b
        // tapped in a filtered view, selectedItems becomes a new list [a, b, c] and currentQuery
        // becomes b's path, so the preview opens at index 1.
        shareViewModel.selectedItems = ArrayList(this.shareViewModel.mediaList)
        shareViewModel.currentQuery = media.path ?: ""

        Bundle()
        navigateTo(PreviewNavAction(R.id.action_searchFragment_to_previewFragment))
    }

    private fun inject() {
        if (!hiltInjected) {
            // The flag is set before the component lookup, so a call from the second onAttach
            // overload skips this block.
            hiltInjected = true
            // Resolves the generated injector for this fragment.
            (component() as SearchFragmentInjector).javaClass
        }
    }

}
