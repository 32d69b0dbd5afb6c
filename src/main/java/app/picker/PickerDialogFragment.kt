/*
 * Shows a full-screen bottom sheet where the user picks photos from the shared album data and gets
 * them back through onPhotosPicked. onViewCreated builds the grid, the selection bar and the album
 * observer in that order. Each albumLive emission goes through SharePhotosLambda on the IO
 * dispatcher and lands in photoAdapter on the main thread. Taps reach onItemClicked through
 * GalleryItemListener. In single mode the first Media picked closes the sheet and is delivered at
 * once; in multi mode it is added to selectedMedia, which the bottom bar mirrors.
 */
package app.picker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.melvalio.gallery.ui.activity.main.ShareViewModel
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.adapter.SelectableViewHolder
import app.binding2.FragmentPickerBinding
import app.callback.SelectionListener
import app.gallery.library.FragmentSpanSizeLookup
import app.gallery.listener.GalleryItemListener
import app.gallery.ui2.PhotoAdapter
import app.media.Media
import app.media.Pdf
import app.ui.adapter.SelectionAdapter
import app.util4.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PickerDialogFragment(
    @JvmField val onPhotosPicked: (List<Media>) -> Unit,
    val multiSelect: Boolean
) : BottomSheetDialogFragment(), GalleryItemListener {

    /**
     * Scoped to the activity, so the album data is shared with the host screen rather than owned
     * by this dialog.
     */
    val viewModel: ShareViewModel by activityViewModels()
    /**
     * Set in onCreateView; every later access uses safe calls.
     */
    var binding: FragmentPickerBinding? = null
    var gridLayoutManager: GridLayoutManager? = null
    val photoAdapter by lazy { PhotoAdapter(this) }
    var selectionAdapter: SelectionAdapter? = null
    /**
     * Ordered list of picked items in multi-select mode, capped at 10 by onItemClicked; the
     * selection bar also removes from it directly.
     */
    @JvmField val selectedMedia = ArrayList<Media>()

    override fun getTheme(): Int = R.style.FullScreenBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Returns early unless the dialog is a BottomSheetDialog with its standard sheet view,
        // because the behavior setup below needs that view.
        val dialog = dialog as? BottomSheetDialog ?: return
        val sheet =
            dialog.findViewById<View?>(R.id.design_bottom_sheet) ?: return
        // The sheet opens fully expanded, skips the collapsed state, cannot be dragged, and is
        // stretched to the full parent height.
        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
            sheet.layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT

            // Sets the window background to a color derived from the theme's windowBackground
            // attribute.
            dialog.window?.let { window ->
                val context = dialog.context
                var color = com.bumptech.glide.d_2.V(context, android.R.attr.windowBackground, Color.BLUE)
                // Non-negative values are resolved again through the theme attribute
                if (color >= 0) {
                    val value = TypedValue()
                    context.theme.resolveAttribute(android.R.attr.windowBackground, value, true)
                    val resourceId = value.resourceId
                    // A zero resourceId means the attribute resolved to a literal, so value.data
                    // is used as the color directly.
                    color = if (resourceId == 0) value.data else androidx.core.content.ContextCompat.getColor(context, resourceId)
                }
                window.setBackgroundDrawable(ColorDrawable(color))
            }

            // Hiding the sheet ends the dialog; dismissAllowingStateLoss lets this happen even
            // after the state has been saved.
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(sheet: View, newState: Int) {
                    // Dismiss once the sheet is hidden
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissAllowingStateLoss()
                    }

                }

                override fun onSlide(sheet: View, slideOffset: Float) { /* no-op */ }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPhotoGrid()
        setupSelectionBar()
        observeMedia()
    }

    private fun setupPhotoGrid() {
        // Four-column grid; the span lookup decides how many columns each item takes.
        gridLayoutManager = GridLayoutManager(requireActivity(), FRAGMENT_COUNT).apply {
            spanSizeLookup = FragmentSpanSizeLookup(this@PickerDialogFragment, 5)
        }
        binding?.photoRecyclerView?.itemAnimator = null
        binding?.photoRecyclerView?.layoutManager = gridLayoutManager
        binding?.photoRecyclerView?.adapter = photoAdapter
        binding?.photoRecyclerView?.setHasFixedSize(true)
        // The toolbar title uses the plural string only when multiple selection is allowed.
        binding?.selectionToolbar?.setTitle(
            if (multiSelect) {
                R.string.select_images
            } else {
                R.string.select_image
            }
        )
    }

    private fun setupSelectionBar() {
        // Removing an item from the selection bar drops it from selectedMedia, then refreshes the
        // count and the list.
        selectionAdapter = SelectionAdapter(object : SelectionListener {
            override fun onSelectionRemoved(item: Any?) {
                selectedMedia.remove(item)
                updateSelectionCount()
            }
        })
        binding?.rvSelectedImages?.adapter = selectionAdapter

        // The first call shows a count of 0 before anything is picked.
        updateSelectionCount()

        // The navigation button closes the sheet; next goes on with two photos or more
        binding?.selectionToolbar?.setNavigationOnClickListener(SelectionConfirmListener(this, 0))

        binding?.tvNext?.setOnClickListener(SelectionConfirmListener(this, 1))

        // The selection bar is shown only in multi-select mode.
        binding?.clSelectedImages?.visibility = if (multiSelect) View.VISIBLE else View.GONE
    }

    private fun observeMedia() {
        // Each new album map starts a separate IO coroutine; the cast assumes the LiveData carries
        // a Map<String, List<Media>>.
        viewModel.albumLive.observe(viewLifecycleOwner, Observer<Any> { photos ->
            lifecycleScope.launch(Dispatchers.IO, block = SharePhotosLambda(this, photos as Map<String, List<Media>>))
        })
    }

    override fun onItemClicked(item: Any) {
        // The clicked value is taken as an adapter position; only entries whose selection state is
        // a Media are handled.
        val state = photoAdapter.getItem(item as Int).getSelectionState()
        if (state is Media) {
            if (multiSelect) {
                when {
                    // At 10 items, every further tap only shows a toast, even a tap on an item
                    // already chosen. Below 10, a new item is added and one already chosen is
                    // ignored.
                    selectedMedia.size == 10 -> {
                        context?.let {
                            AppUtils.showToast(
                                it,
                                0,
                                getString(R.string.you_can_only_add_10_photos)
                            )
                        }
                    }

                    !selectedMedia.contains(state) -> {
                        selectedMedia.add(state)
                        updateSelectionCount()
                    }
                }
            } else {
                // Single-select closes the sheet first, then delivers a one-element list.
                dismissAllowingStateLoss()
                onPhotosPicked.invoke(arrayListOf(state))
            }
        }
    }

    /**
     * These listener callbacks are left empty, so long presses, checks, removals and binds have no
     * effect in this picker.
     */
    override fun onItemLongPressed(item: Int, selectableViewHolder: SelectableViewHolder) {

    }

    override fun onItemChecked(item: Int) {

    }

    override fun onItemRemoved(item: Int) {

    }

    override fun onItemClick(item: Int, selectableViewHolder: SelectableViewHolder) {

    }

    override fun onItemPressed(item: Int) {

    }

    override fun onItemBound(item: Int, selectableViewHolder: SelectableViewHolder) {

    }

    override fun bindThumbnail(view: AppCompatImageView, item: Pdf) {

    }

    /**
     * Refreshes the counter text; for example, with 3 picked the format string receives 3. It
     * submits a fresh copy of selectedMedia, so later edits to that list never alter the list the
     * adapter was given.
     */
    fun updateSelectionCount() {
        binding?.apply {
            tvSelectedImages.text =
                getString(R.string.select_up_to_10_photos).format(selectedMedia.size)
            selectionAdapter?.submitList(selectedMedia.toList())
        }
    }

    companion object {
        /**
         * Column count of the photo grid.
         */
        const val FRAGMENT_COUNT = 4
    }


}
