/*
 * Holds a titled tile's listener and EditorPanelBinding, and shows selection by swapping the image
 * in the binding's contentView.
 */
package copymove.actions;

import androidx.appcompat.widget.AppCompatImageView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.adapter.SelectableViewHolder;
import app.binding2.EditorPanelBinding;
import app.gallery.listener.GalleryItemListener;

/**
 * Holder of a titled media tile; contentView is its selection mark.
 */
public final class ImageGridViewHolder extends SelectableViewHolder {
    public final GalleryItemListener listener;
    public final EditorPanelBinding binding;

    public ImageGridViewHolder(GalleryItemListener listener, EditorPanelBinding binding) {
        super(binding);
        this.listener = listener;
        this.binding = binding;
    }

    /**
     * contentView is cast to AppCompatImageView, so any other view type there throws
     * ClassCastException; selected shows ic_blue_selected and unselected shows
     * ic_medium_unselected.
     */
    @Override
    public void setSelectionEnabled(boolean selectionEnabled) {
        ((AppCompatImageView) binding.contentView).setImageResource(selectionEnabled ? R.drawable.ic_blue_selected : R.drawable.ic_medium_unselected);
    }
}
