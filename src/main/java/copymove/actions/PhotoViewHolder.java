/*
 * Keeps an album card's binding and listener in public fields; ListNotifier reads listener to
 * report taps and long presses with this holder's adapter position, and setSelectionEnabled swaps
 * the card's mark.
 */
package copymove.actions;

import androidx.appcompat.widget.AppCompatImageView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.adapter.SelectableViewHolder;
import app.binding2.MultiViewBinding;
import app.gallery.listener.GalleryItemListener;

/**
 * Holder of an album card of item_library; fifthView is its selection mark.
 */
public final class PhotoViewHolder extends SelectableViewHolder {
    public final GalleryItemListener listener;
    public final MultiViewBinding binding;

    public PhotoViewHolder(GalleryItemListener listener, MultiViewBinding binding) {
        super(binding);
        this.listener = listener;
        this.binding = binding;
    }

    /**
     * fifthView is cast to AppCompatImageView, so it must stay an image view or the cast throws;
     * false shows ic_medium_unselected.
     */
    @Override
    public void setSelectionEnabled(boolean selectionEnabled) {
        ((AppCompatImageView) binding.fifthView).setImageResource(selectionEnabled ? R.drawable.ic_blue_selected : R.drawable.ic_medium_unselected);
    }
}
