/*
 * Shows the trash contents in a four-column grid, lets the user select rows through an action
 * mode, and passes empty, restore and delete actions to callbacks. onCreate may preload an
 * interstitial and starts a trash count on the IO dispatcher. onBindingCreated wires the buttons
 * and observes groupedFiles to update the toolbar and panel. Selected positions live in the base
 * class's selectedItems, which toggleSelection and header taps in onItemRemoved change. The rest
 * of the class builds a wrapped context and a component manager so that the component lookup runs
 * once on attach.
 */
package com.melvalio.gallery.ui.fragment.trash

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import ads.AdHelper
import app.adapter.BaseFragment
import app.adapter.SelectableViewHolder
import app.adapter.SelectionState
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.gms.ads.AdView
import dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled as isGetContextFixDisabled
import components.ComponentHolder
import com.melvalio.gallery.databinding.FragmentTrashBinding
import extensions.onBackPressed as addBackPressCallback
import extensions.runIfActivityAdded
import format.DateFormatter
import app.gallery.library.FragmentSpanSizeLookup
import app.util.AppHelpers
import app.gallery.items.HeaderItem
import app.gallery.items.VideoItem
import kotlinx.coroutines.launch
import app.gallery.listener.GalleryItemListener
import injection.ComponentContextWrapper
import injection.ComponentManager
import app.media.Header
import app.media.Media
import app.media.Pdf
import androidx.navigation.ActionOnlyNavDirections as NavigateAction
import app.support.SettingsStore
import app.trash.TrashActionLambda
import app.trash.TrashAdLambda
import app.trash.TrashAdapter
import app.trash.TrashBindingInflater
import app.trash.countTrash
import app.binding2.BannerBinding
import app.binding2.FilterPanelBinding
import app.callback.ActionLambda
import app.trash.TrashComponent as TrashFragmentInjector
import extensions.AppUtils.getViewModelFactory as createViewModelFactory
import util.hideView
import util.isNetworkAvailable
import util.onSafeClick
import util.showView

class TrashFragment :
    BaseFragment<FragmentTrashBinding>(
        TrashBindingInflater,
    ),
    GalleryItemListener,
    ComponentHolder {
    /**
     * The action mode shows this menu, and onActionItemClicked handles its btnSelectAll item.
     */
    override fun getMenuRes(): Int? = R.menu.menu_selection_item

    val viewModel: TrashViewModel by viewModels()

    /**
     * The adapter is built lazily, so the same instance is attached to each new RecyclerView that
     * onBindingViewCreated sets up.
     */
    val adapter: TrashAdapter by lazy {
        TrashAdapter(this)
    }

    var gridLayoutManager: GridLayoutManager? = null

    /**
     * When this is non-null, onBindingViewCreated moves the banner into the new layout instead of
     * leaving the placeholder.
     */
    var adView: AdView? = null

    /**
     * When true, onBindingViewCreated hides the banner placeholder.
     */
    var bannerLoadFailed: Boolean = false

    /**
     * initComponentContext creates this once from the base context, and getContext then returns it
     * in place of the plain context.
     */
    var componentContext: ComponentContextWrapper? = null
    /**
     * This is set at the same time as componentContext. When it is true, getContext returns the
     * wrapper even if the base context is null.
     */
    var disableGetContext: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interstitial is preloaded only for non-premium users, and only when ads are not
        // disabled, no ad is cached, no load is in flight and consent is done.
        if (!billingViewModel.isPremiumUser()) {
            val context = requireContext()
            if (!DateFormatter.adsDisabled && AppHelpers.interstitialAd == null && !AppHelpers.initialized && SettingsStore.isConsentDone()) {
                val unitId = context.getString(R.string.media_back_int_id)
                AdHelper.loadInterstitialAd(
                    context,
                    unitId,
                    { ad -> AppHelpers.interstitialAd = ad },
                    { AppHelpers.interstitialAd = null },
                    { AppHelpers.initialized = false },
                    {},
                )
                // This is set right after the load starts so that a later onCreate won't start a
                // second one. The third callback above sets it back to false.
                AppHelpers.initialized = true
            }
        }
        // Both global flags are cleared here so the exit-ad check in showAdThenExit starts fresh
        // for this screen.
        SettingsStore.setImageViewerEnabled(false)
        DateFormatter.isAdShownOnExit = false
        val model = viewModel
        val onLoaded = TrashAdLambda(this, 5)
        // The count runs on the IO dispatcher in the view model's scope, so it outlives view
        // recreation and is cancelled when the view model is cleared.
        model.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            countTrash(model, onLoaded)
        }
    }

    override fun onActionItemClicked(
        mode: ActionMode,
        item: MenuItem,
    ): Boolean =
        when (item?.itemId) {
            R.id.btnSelectAll -> {
                if (allSelected) {
                    deselectAll()
                    adapter.deselectAll()
                } else {
                    // Only the positions the adapter reports as selectable go into the selection.
                    selectItems(adapter.selectablePositions())
                    adapter.selectAll()
                }
                true
            }

            else -> {
                false
            }
        }

    override fun onCreateActionMode(
        mode: ActionMode?,
        menu: Menu?,
    ): Boolean {
        // The restore and delete button bar is visible only while the action mode exists, and
        // onDestroyActionMode hides it again.
        binding?.buttonBar?.showView()
        return super.onCreateActionMode(mode, menu)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        super.onDestroyActionMode(mode)
        // The adapter leaves selection mode whatever ended the action mode, so rows drop their
        // checked look.
        adapter.exitSelection()
        binding?.buttonBar?.hideView()
    }

    override fun onBindingViewCreated(
        binding: FragmentTrashBinding,
        savedInstanceState: Bundle?,
    ) {
        // The grid has four columns, and FragmentSpanSizeLookup, bound to this fragment, decides
        // each row's span.
        gridLayoutManager =
            GridLayoutManager(context, 4).apply {
                spanSizeLookup = FragmentSpanSizeLookup(this@TrashFragment, 11)
            }
        binding.recyclerView.apply {
            itemAnimator = null
            adapter = this@TrashFragment.adapter
            layoutManager = gridLayoutManager
        }
        // A banner kept from an earlier view is reused. The placeholder is hidden, and the ad is
        // removed from its old parent before addView, because a View can have only one parent and
        // adding it otherwise throws.
        if (adView != null && !billingViewModel.isPremiumUser()) {
            if (adView != null) {
                this.binding?.let { currentBinding ->
                    currentBinding.innerBinding.secondView.visibility = View.VISIBLE
                    (currentBinding.innerBinding.shimmerView as BannerBinding).root.visibility = View.GONE
                    val existingAdView = currentBinding.innerBinding.firstView as ViewGroup
                    if (existingAdView.childCount > 0) existingAdView.removeAllViews()
                    adView?.let {
                        val parent: ViewGroup? = it.parent as ViewGroup?
                        parent?.removeView(it)
                    }
                    existingAdView.addView(adView)
                }
            }
        } else {
            val hostActivity = activity
            // && binds tighter than ||, so this reads as (activity present and offline) or load
            // failed or premium. In each of these cases the placeholder is hidden.
            if (hostActivity != null && !hostActivity.isNetworkAvailable() || bannerLoadFailed || billingViewModel.isPremiumUser()) {
                (binding.innerBinding.shimmerView as BannerBinding).root.visibility = View.GONE
            }
        }
    }

    override fun onBindingCreated(binding: FragmentTrashBinding) {
        // The three buttons share one callback type, told apart only by the codes 1, 2 and 3.
        binding.btnEmptyTrash.onSafeClick(TrashActionLambda(this, 1))
        binding.btnRestore.onSafeClick(TrashActionLambda(this, 2))
        binding.btnDelete.onSafeClick(TrashActionLambda(this, 3))
        // The observer is tied to the view's lifecycle, so it is dropped with the view rather than
        // the fragment. The title picks the empty or deleted string, and then the panel callback
        // gets the whole binding and the list.
        viewModel.groupedFiles.observe(viewLifecycleOwner) { groupedFiles ->
            binding.toolbar.title =
                if (groupedFiles.isEmpty()) getString(R.string.empty_trash) else getString(R.string._deleted)
            ActionLambda(17, FilterPanelBinding(binding.rootView, binding.innerBinding, binding.btnDelete, binding.btnEmptyTrash, binding.btnRestore, binding.buttonBar, binding.recyclerView, binding.toolbar, binding.txtFileNoFound), this).invoke(groupedFiles)
        }
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar's back arrow goes through the same exit-ad check as any other exit.
            showAdThenExit()
        }
    }

    override fun bindThumbnail(
        glideTarget: AppCompatImageView,
        entity: Pdf,
    ) = Unit

    /**
     * An exit ad is tried only when the image viewer flag is off, no exit ad has been shown, the
     * list has items and the user isn't premium. For example, an itemCount of 0 goes straight to
     * navigateUp, and the flag is reset first.
     */
    fun showAdThenExit() {
        if (!(SettingsStore.isImageViewerEnabled()) && !DateFormatter.isAdShownOnExit &&
            adapter.itemCount > 0 && !billingViewModel.isPremiumUser()
        ) {
            runIfActivityAdded(TrashAdLambda(this, 3))
        } else {
            DateFormatter.isAdShownOnExit = false
            navigateUp()
        }
    }

    /**
     * Runs when the exit interstitial is dismissed, or at once when none was loaded.
     */
    fun onAdDismissed() {
        navigateUp()
    }

    override fun onItemClicked(item: Any?) {
        // The argument carries the adapter position as an Int.
        val position = item as Int
        val item = adapter.getItem(position)
        // In action mode only VideoItem rows with a selection state toggle, and every other tap is
        // ignored.
        if (actionModeActive) {
            if (item is VideoItem) {
                item.getSelectionState()?.let { toggleSelection(it, position) } ?: return
            } else {
                return
            }
        } else {
            // Outside action mode, a copy of allFiles and the tapped file's path (empty when the
            // path is null) go into the shared view model before the preview opens.
            val model = shareViewModel
            val media = item.getSelectionState() as Media
            val items = ArrayList(viewModel.allFiles)
            model.selectedItems = items
            model.currentQuery = media.path ?: ""
            navigateTo(
                NavigateAction(R.id.action_trashFragment_to_trashPreviewFragment)
            )
        }
    }

    fun toggleSelection(
        it: SelectionState,
        position: Int,
    ) {
        // The position is added to or removed from selectedItems to match the state's selected
        // flag. The selection UI then shows the size of viewModel.pendingFiles, not of
        // selectedItems.
        if (it.selected) {
            selectedItems.add(position)
        } else {
            selectedItems.remove(position)
        }
        updateSelectionUi(viewModel.pendingFiles.size)
    }

    override fun onItemLongPressed(
        position: Int,
        viewHolder: SelectableViewHolder,
    ) = Unit

    override fun onItemChecked(position: Int) {
        // Outside action mode, a check on a non-header row starts the mode and selects that row.
        // While the mode is active this does nothing.
        if (!actionModeActive) {
            val item = adapter.getItem(position)
            if (item !is HeaderItem) {
                startActionMode()
                item.getSelectionState()?.let { toggleSelection(it, position) }
            }
        }
    }

    override fun onItemRemoved(position: Int) {
        val currentItem = adapter.getItem(position)
        // In action mode a VideoItem toggles itself. A HeaderItem copies its selected flag onto
        // the header.count positions that follow it, and other rows are ignored.
        if (actionModeActive) {
            when (currentItem) {
                is VideoItem -> {
                    currentItem.getSelectionState()?.let { toggleSelection(it, position) } ?: return
                }

                is HeaderItem -> {
                    val header = currentItem.getSelectionState() as Header
                    // the header's items follow it directly; they take over its selection state
                    val endHeader = position + header.count
                    // For example, a header at 4 with count 3 gives endHeader 7 and visits 5, 6
                    // and 7. A count of 0 makes endHeader equal to position, so the loop never
                    // runs.
                    var currentIndex = position + 1
                    while (currentIndex <= endHeader) {
                        if (header.selected) {
                            // The contains check keeps a position from being added twice.
                            if (!selectedItems.contains(currentIndex)) {
                                selectedItems.add(currentIndex)
                            }
                        } else {
                            selectedItems.remove(currentIndex)
                        }

                        if (currentIndex == endHeader) break
                        currentIndex++
                    }

                    updateSelectionUi(viewModel.pendingFiles.size)
                }
            }
        }
    }

    override fun onItemClick(
        position: Int,
        viewHolder: SelectableViewHolder,
    ) = Unit

    fun initComponentContext() {
        // The wrapper is built only on the first call, so componentContext and disableGetContext
        // stay tied to the first base context.
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            disableGetContext = isGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * This returns null only when the base context is null and disableGetContext is false.
     * Otherwise it makes sure the wrapper exists and returns it.
     */
    override fun getContext(): Context? = if (super.getContext() == null && !disableGetContext) null else {
        initComponentContext()
        componentContext
    }

    /**
     * The view models from viewModels() are built through this factory, which wraps the default
     * one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createViewModelFactory(this, super.defaultViewModelProviderFactory)

    var componentInjected = false

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The parent inflater is cloned around a ComponentContextWrapper, so views inflated here
        // see the wrapped context.
        return layoutInflater.cloneInContext(ComponentContextWrapper(layoutInflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        com.bumptech.glide.d_2.g(
            wrapper == null || ComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
        )
        initComponentContext()
        // componentInjected makes the component lookup run only on the first attach, whichever
        // onAttach overload the platform calls.
        if (!componentInjected) {
            componentInjected = true
            generatedComponent() as TrashFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!componentInjected) {
            componentInjected = true
            generatedComponent() as TrashFragmentInjector
        }
    }

    /**
     * Together, the volatile field and the lock give double-checked creation. The unlocked read
     * skips the lock once the manager is set, and the second check inside the lock stops two
     * threads from each creating one.
     */
    @Volatile
    var componentManager: ComponentManager? = null

    val componentLock = Any()

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onItemPressed(position: Int) = Unit

    override fun onItemBound(
        position: Int,
        viewHolder: SelectableViewHolder,
    ) = Unit

    override fun onResume() {
        super.onResume()
        // The back-press callback is registered every time the fragment resumes.
        addBackPressCallback(TrashActionLambda(this, 5))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
