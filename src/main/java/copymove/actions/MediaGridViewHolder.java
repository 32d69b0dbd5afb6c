/*
 * Keeps the cell binding and listener in public fields so outside code can reach them, and redraws
 * the selection mark on each setSelectionEnabled call; MediaCellHolder and VideoViewHolder extend
 * it unchanged.
 */
package copymove.actions;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.adapter.SelectableViewHolder;
import app.binding2.ItemImageGridBinding;
import app.gallery.listener.GalleryItemListener;

/**
 * Holder of one media cell of item_image_grid; taps and long presses go to listener (the adapter).
 */
public class MediaGridViewHolder extends SelectableViewHolder {
    public final GalleryItemListener listener;
    public final ItemImageGridBinding binding;

    public MediaGridViewHolder(GalleryItemListener listener, ItemImageGridBinding binding) {
        super(binding);
        this.listener = listener;
        this.binding = binding;
    }

    @Override
    public void setSelectionEnabled(boolean selectionEnabled) {
        // The image is replaced on every call, so only the latest flag counts: true shows
        // ic_blue_selected, false shows ic_medium_unselected_white.
        binding.imgSelection.setImageResource(selectionEnabled ? R.drawable.ic_blue_selected : R.drawable.ic_medium_unselected_white);
    }
}
