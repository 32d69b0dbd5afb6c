package copymove.actions;

import app.binding2.ItemImageGridBinding;
import app.gallery.listener.GalleryItemListener;

/**
 * The media cell holder as this adapter names it.
 */
public final class MediaCellHolder extends MediaGridViewHolder {
    public MediaCellHolder(GalleryItemListener listener, ItemImageGridBinding binding) {
        super(listener, binding);
    }
}
