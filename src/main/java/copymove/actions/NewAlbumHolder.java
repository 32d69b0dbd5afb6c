package copymove.actions;

import app.binding2.AlbumItemBinding;
import app.gallery.listener.GalleryItemListener;

/**
 * The create-album holder as the gallery adapter names it.
 */
public final class NewAlbumHolder extends AddAlbumHolder {
    public NewAlbumHolder(GalleryItemListener listener, AlbumItemBinding binding) {
        super(listener, binding);
    }
}
