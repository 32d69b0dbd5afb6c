/*
 * Binds a Media as a grid cell in a VideoViewHolder, showing its thumbnail, a favourite badge and,
 * in selection mode, the selection overlay and icon. Every bind first hides all four optional
 * views, then shows the ones the current mode and media call for, so recycled holders carry
 * nothing over. Six ItemNotifier handlers on the holder, codes 0 to 5, take clicks and long clicks
 * on the thumbnail, overlay, icon and badge. The video layout stays hidden here in every case.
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
import copymove.actions.ItemNotifier;
import copymove.actions.VideoViewHolder;

public final class ImageItem extends AdapterItem {
    public final SelectionState item;
    /**
     * Fixed true, so every ImageItem is offered for selection.
     */
    public final boolean selectable = true;

    public ImageItem(Media media) {
        this.item = media;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, boolean selectionMode) {
        Object obj = this.item;
        if ((holder instanceof VideoViewHolder) && obj != null) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            if (obj instanceof Media) {
                Media media = (Media) obj;
                ItemImageGridBinding binding = videoViewHolder.binding;
                // Reset step: everything is hidden and then re-shown below, since the holder may
                // last have shown another media with other flags.
                ImageView imgSelection = binding.imgSelection;
                imgSelection.setVisibility(View.GONE);
                View selectedView = binding.selectedView;
                selectedView.setVisibility(View.GONE);
                LinearLayout videoLayout = (LinearLayout) binding.videoLayout;
                videoLayout.setVisibility(View.GONE);
                View imgFav = binding.imgFav;
                imgFav.setVisibility(View.GONE);
                ImageView imgSelection2 = binding.imgSelection;
                if (selectionMode) {
                    imgSelection2.setVisibility(View.VISIBLE);
                    selectedView.setVisibility(View.VISIBLE);
                }
                if (media.favorite) {
                    imgFav.setVisibility(View.VISIBLE);
                }
                ImageView imgThumbnail = binding.imgThumbnail;
                // Codes 0 and 1 are click and long click on the thumbnail, 2 and 3 the same on the
                // overlay, 4 the selection icon and 5 the favourite badge.
                ItemNotifier calendar = new ItemNotifier(videoViewHolder, 0);
                AppUtils.setOnClickAction(imgThumbnail, calendar);
                ItemNotifier context = new ItemNotifier(videoViewHolder, 1);
                imgThumbnail.setOnLongClickListener(new LongClickAction(context));
                ItemNotifier themesActivity = new ItemNotifier(videoViewHolder, 2);
                AppUtils.setOnClickAction(selectedView, themesActivity);
                ItemNotifier ok = new ItemNotifier(videoViewHolder, 3);
                selectedView.setOnLongClickListener(new LongClickAction(ok));
                ItemNotifier btnColor = new ItemNotifier(videoViewHolder, 4);
                AppUtils.setOnClickAction(imgSelection2, btnColor);
                ItemNotifier ok2 = new ItemNotifier(videoViewHolder, 5);
                AppUtils.setOnClickAction(imgFav, ok2);
                String path = media.path;
                // The load is keyed by media.cacheKey() and is skipped when the path is null.
                if (path != null) {
                    AppUtils.loadImage(imgThumbnail, media.cacheKey(), path, false);
                }
                if (selectionMode) {
                    // Selected media get the blue icon and others the white unselected one. The
                    // icon image is only updated in selection mode, when it is visible.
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
        return 14;
    }
}
