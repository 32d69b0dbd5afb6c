/*
 * Holds a date header row's listener and binding, and shows selection by swapping the header's
 * selection icon.
 */
package copymove.actions;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.adapter.SelectableViewHolder;
import app.binding2.HeaderItemBinding;
import app.gallery.listener.GalleryItemListener;

/**
 * Holder of a date header row; its selection mark goes to listener.onItemBound.
 */
public final class HeaderViewHolder extends SelectableViewHolder {
    public final GalleryItemListener listener;
    public final HeaderItemBinding binding;

    public HeaderViewHolder(GalleryItemListener listener, HeaderItemBinding binding) {
        super(binding);
        this.listener = listener;
        this.binding = binding;
    }

    @Override
    public void setSelectionEnabled(boolean selectionEnabled) {
        // Selected shows ic_medium_selected and unselected shows ic_medium_unselected; each call
        // replaces the image, so the icon always reflects the latest flag.
        binding.selectionView.setImageResource(selectionEnabled ? R.drawable.ic_medium_selected : R.drawable.ic_medium_unselected);
    }
}
