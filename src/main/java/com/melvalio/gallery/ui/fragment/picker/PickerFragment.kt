/*
 * Shows the shared album as a four-column grid and turns taps into either an editor hand-off or a
 * multi-selection. In plain mode a tapped Media item is stored as shareViewModel.selectedMedia and
 * the editor opens. In collage or animation mode taps add up to 10 distinct items to
 * shareViewModel.selectedPaths, which a second strip lists and lets the user remove. Every change
 * to that shared list goes through updateSelectionCount, which refreshes the counter text and the
 * strip.
 */
package com.melvalio.gallery.ui.fragment.picker

import app.picker.PickerActionClickListener
import app.callback.SelectionListener
import app.adapter.BaseFragment
import app.adapter.SelectableViewHolder
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.media.Media
import app.media.Pdf
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import app.common.GalleryUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FragmentPickerBinding
import app.gallery.ui2.PhotoAdapter
import app.gallery.listener.GalleryItemListener
import app.ui.adapter.SelectionAdapter
import app.util4.AppUtils
import app.picker.PickerFragmentArgs

@AndroidEntryPoint
class PickerFragment : BaseFragment<FragmentPickerBinding>(FragmentPickerBinding::inflate),
    GalleryItemListener {
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Set from the goTo argument when the view is created; either flag makes taps add to the
     * selection instead of opening the editor.
     */
    private var collageMode = false
    @JvmField var animationMode = false
    /**
     * Built once per fragment instance on first use, with this fragment as its click listener;
     * pickerAdapter only exposes it.
     */
    private val pickerAdapterLazy: PhotoAdapter by lazy { PhotoAdapter(this) }
    val pickerAdapter get() = pickerAdapterLazy
    private var selectedImagesAdapter: SelectionAdapter? = null
    private val args: PickerFragmentArgs by navArgs()
    override fun onBindingViewCreated(binding: FragmentPickerBinding, savedInstanceState: Bundle?) {
        // Each new view starts with an empty selection, even if the shared view model kept items
        // from an earlier visit.
        shareViewModel.selectedPaths.clear()
        gridLayoutManager = GridLayoutManager(requireActivity(), 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // A Media item takes one of the four spans, so four thumbnails share a row; any
                // other item takes all four spans and fills its own line.
                override fun getSpanSize(position: Int): Int =
                    if (pickerAdapter.getItem(position).getSelectionState() is Media) 1 else 4
            }
        }
        binding.photoRecyclerView.apply {
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = pickerAdapter
            setHasFixedSize(true)
        }
        // Tapping an entry in the strip drops it from the shared list and redraws the counter and
        // the strip.
        selectedImagesAdapter = SelectionAdapter(SelectionListener { item ->
            shareViewModel.selectedPaths.remove(item)
            updateSelectionCount()
        })
        binding.rvSelectedImages.adapter = selectedImagesAdapter
        updateSelectionCount()
        // Only the exact strings collage and animation enable selection; any other goTo value
        // keeps the editor title and hides the strip.
        collageMode = args.goTo == "collage"
        animationMode = args.goTo == "animation"
        binding.selectionToolbar.title = getString(if (collageMode || animationMode) R.string.select_images else R.string.photo_editor)
        binding.clSelectedImages.isVisible = collageMode || animationMode
    }

    override fun onBindingCreated(viewBinding: FragmentPickerBinding) {
        shareViewModel.albumLive.observe(viewLifecycleOwner) {
            // An empty album map shows the empty-state view; the map goes to the adapter either
            // way.
            if ((it as Map<*, *>).isNotEmpty()) {
                viewBinding.noFileFound.isVisible = false
            } else viewBinding.noFileFound.isVisible = true
            pickerAdapter.setItems(it)
        }
        viewBinding.selectionToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // next goes on once a photo is picked
        viewBinding.tvNext.setOnClickListener(PickerActionClickListener(this, 1))

        // onResume registers the same navigate-up callback again each time the screen returns.
        GalleryUtils.addBackPressCallback(this) { findNavController().navigateUp() }
    }

    override fun onResume() {
        super.onResume()
        GalleryUtils.addBackPressCallback(this) { findNavController().navigateUp() }
    }

    override fun onItemClicked(position: Any) {
        // The position arrives as Any and is cast to Int, so a non-Int value throws
        // ClassCastException.
        val item = pickerAdapter.getItem(position as Int)
        if (item.getSelectionState() is Media) {
            val selectedMedia = item.getSelectionState() as Media
            if (!collageMode && !animationMode) {
                shareViewModel.selectedMedia = selectedMedia
                navigateTo(ActionOnlyNavDirections(R.id.action_pickerFragment_to_editorFragment))
            } else if (shareViewModel.selectedPaths.size == 10) {
                context?.let { AppUtils.showToast(it, Toast.LENGTH_SHORT, getString(R.string.you_can_only_add_10_photos)) }
            } else if (selectedMedia !in shareViewModel.selectedPaths) {
                shareViewModel.selectedPaths.add(selectedMedia)
                updateSelectionCount()
            }
        }
    }

    private fun updateSelectionCount() {
        // Does nothing once the view binding is gone.
        binding?.apply {
            tvSelectedImages.text =  String.format(getString(R.string.select_up_to_10_photos), shareViewModel.selectedPaths.size)
            // toList hands the adapter a new list, so later edits to selectedPaths don't change
            // the list it already holds.
            selectedImagesAdapter?.submitList(shareViewModel.selectedPaths.toList())
        }
    }

    /**
     * The remaining listener callbacks are empty; onItemClicked is the only one this screen acts
     * on.
     */
    override fun onItemPressed(position: Int) {}

    override fun onItemChecked(position: Int) {}

    override fun onItemRemoved(position: Int) {}

    override fun onItemBound(position: Int, holder: SelectableViewHolder) {}

    override fun onItemLongPressed(position: Int, holder: SelectableViewHolder) {}

    override fun onItemClick(position: Int, holder: SelectableViewHolder) {}

    override fun bindThumbnail(imageView: AppCompatImageView, item: Pdf) {}

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
