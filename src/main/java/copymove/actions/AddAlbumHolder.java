package copymove.actions;

import app.adapter.SelectableViewHolder;
import app.binding2.AlbumItemBinding;
import app.gallery.listener.GalleryItemListener;

/**
 * Holder of a create-album card of item_create_album; it has no selection mark.
 */
public class AddAlbumHolder extends SelectableViewHolder {
    public final GalleryItemListener listener;
    public final AlbumItemBinding binding;

    public AddAlbumHolder(GalleryItemListener listener, AlbumItemBinding binding) {
        super(binding);
        this.listener = listener;
        this.binding = binding;
    }

    @Override
    public void setSelectionEnabled(boolean selectionEnabled) {
    }
}
