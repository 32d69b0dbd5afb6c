/*
 * Binds a Media as a grid cell in an ImageViewHolder, showing its thumbnail, a favourite badge
 * and, in selection mode, the selection overlay and icon. Each bind hides all four optional views
 * first and then shows only those the mode and media call for, so recycled holders carry nothing
 * over; the video layout is never shown here. Six SelectionNotifier handlers on the holder, codes
 * 0 to 5, receive the clicks and long clicks. The view type is 13.
 */
package app.gallery.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.adapter.AdapterItem;
import app.adapter.SelectionState;
import app.binding2.ItemImageGridBinding;
import app.obvetro.LongClickAction;
import app.media.Media;
import app.util4.AppUtils;
import copymove.actions.ImageViewHolder;
import copymove.actions.SelectionNotifier;

public final class VideoItem extends AdapterItem {
    public final SelectionState item;
    /**
     * Fixed true, so every VideoItem is offered for selection.
     */
    public final boolean selectable = true;

    public VideoItem(Media media) {
        this.item = media;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, boolean selectionMode) {
        Object obj = this.item;
        if ((holder instanceof ImageViewHolder) && obj != null) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            if (obj instanceof Media) {
                Media media = (Media) obj;
                ItemImageGridBinding binding = imageViewHolder.binding;
                ImageView imgSelection = binding.imgSelection;
                imgSelection.setVisibility(View.GONE);
                View selectedView = binding.selectedView;
                selectedView.setVisibility(View.GONE);
                LinearLayout videoLayout = (LinearLayout) binding.videoLayout;
                videoLayout.setVisibility(View.GONE);
                View imgFav = binding.imgFav;
                imgFav.setVisibility(View.GONE);
                // The same imgSelection view as above, fetched again from the binding.
                ImageView imgSelection2 = binding.imgSelection;
                if (selectionMode) {
                    imgSelection2.setVisibility(View.VISIBLE);
                    selectedView.setVisibility(View.VISIBLE);
                }
                // The badge follows media.favorite, whatever the selection mode.
                if (media.favorite) {
                    imgFav.setVisibility(View.VISIBLE);
                }
                ImageView imgThumbnail = binding.imgThumbnail;
                // Codes 0 and 1 go to thumbnail click and long click, 2 and 3 to overlay click and
                // long click, 4 to the selection icon and 5 to the favourite badge.
                SelectionNotifier chucker = new SelectionNotifier(imageViewHolder, 0);
                AppUtils.setOnClickAction(imgThumbnail, chucker);
                SelectionNotifier network = new SelectionNotifier(imageViewHolder, 1);
                imgThumbnail.setOnLongClickListener(new LongClickAction(network));
                SelectionNotifier slideShow = new SelectionNotifier(imageViewHolder, 2);
                AppUtils.setOnClickAction(selectedView, slideShow);
                SelectionNotifier applyEffect = new SelectionNotifier(imageViewHolder, 3);
                selectedView.setOnLongClickListener(new LongClickAction(applyEffect));
                SelectionNotifier openCameraForCrop = new SelectionNotifier(imageViewHolder, 4);
                AppUtils.setOnClickAction(imgSelection2, openCameraForCrop);
                SelectionNotifier openGallery = new SelectionNotifier(imageViewHolder, 5);
                AppUtils.setOnClickAction(imgFav, openGallery);
                String path = media.path;
                // A null path skips the load; otherwise the image is requested under
                // media.cacheKey().
                if (path != null) {
                    AppUtils.loadImage(imgThumbnail, media.cacheKey(), path, false);
                }
                if (selectionMode) {
                    // The icon is updated only in selection mode: blue when selected, the white
                    // unselected icon otherwise.
                    imgSelection2.setImageResource(media.selected ? R.drawable.ic_blue_selected : R.drawable.ic_medium_unselected_white);
                }
            }
        }
    }

    @Override
    public SelectionState getSelectionState() {
        return this.item;
    }

    @Override
    public boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public int getViewType() {
        return 13;
    }
}
