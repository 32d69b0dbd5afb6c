/*
 * Binds one Media into either of two holder layouts. One is a MediaGridViewHolder grid cell with
 * thumbnail, favourite badge, video duration and selection overlay; the other is an
 * ImageGridViewHolder row with thumbnail, play icon, title and selection overlay. Both branches
 * first hide every optional view, then reveal the ones the mode and media call for. Clicks go to
 * FolderNotifier handlers, codes 0 to 5, in the grid branch and to HiddenNotifier handlers, codes
 * 0 to 4, in the row branch. Any other holder, a null item or a non-Media item leaves the view
 * untouched.
 */
package app.gallery.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.AdapterItem;
import app.adapter.SelectionState;
import app.binding2.EditorPanelBinding;
import app.binding2.ItemImageGridBinding;
import app.obvetro.LongClickAction;
import app.media.Media;
import app.util4.AppUtils;
import copymove.actions.FolderNotifier;
import copymove.actions.HiddenNotifier;
import copymove.actions.ImageGridViewHolder;
import copymove.actions.MediaGridViewHolder;

public final class MixedMediaItem extends AdapterItem {
    public final SelectionState item;
    /**
     * Fixed true. The constructor takes any SelectionState, but bind only draws a Media.
     */
    public final boolean selectable = true;

    public MixedMediaItem(SelectionState selectionState) {
        this.item = selectionState;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, boolean selectionMode) {
        Object obj = this.item;
        // The grid holder is tested first; the ImageGridViewHolder branch is only tried if that
        // test fails.
        boolean isGridHolder = holder instanceof MediaGridViewHolder;
        if (isGridHolder) {
            if (obj == null) {
                return;
            }
            MediaGridViewHolder mediaGridViewHolder = (MediaGridViewHolder) holder;
            if (obj instanceof Media) {
                Media media = (Media) obj;
                ItemImageGridBinding binding = mediaGridViewHolder.binding;
                ImageView imgSelection = binding.imgSelection;
                // All four optional views are reset so a recycled cell does not keep another
                // media's icons.
                imgSelection.setVisibility(View.GONE);
                View selectedView = binding.selectedView;
                selectedView.setVisibility(View.GONE);
                LinearLayout videoLayout = (LinearLayout) binding.videoLayout;
                videoLayout.setVisibility(View.GONE);
                View imgFav = binding.imgFav;
                imgFav.setVisibility(View.GONE);
                String str = media.path;
                ImageView imgThumbnail = binding.imgThumbnail;
                if (str != null) {
                    AppUtils.loadImage(imgThumbnail, media.cacheKey(), str, false);
                }
                ImageView imgSelection2 = binding.imgSelection;
                if (selectionMode) {
                    imgSelection2.setVisibility(View.VISIBLE);
                    selectedView.setVisibility(View.VISIBLE);
                }
                // The duration label lives inside videoLayout, so for non-videos any stale text
                // stays hidden along with the layout.
                if (media.isVideo()) {
                    videoLayout.setVisibility(View.VISIBLE);
                    TextView txtDuration = (TextView) binding.txtDuration;
                    Long l = media.duration;
                    String durationText;
                    if (l != null) {
                        // Format the duration in milliseconds as [h:]m:ss
                        long longValue = l;
                        // Example: 3,725,000 ms gives hours 1, remainder 125,000, minutes 2 and
                        // seconds 5, so "1:2:05", while 65,000 ms gives "1:05" with no hour part.
                        // Seconds are padded to two digits, minutes are not.
                        long hours = longValue / 3600000;
                        long remainder = longValue % 3600000;
                        long minutes = remainder / 60000;
                        long seconds = remainder % 60000 / 1000;
                        durationText = (hours > 0 ? hours + ":" : "") + minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
                    } else {
                        // A null duration clears the label, since TextView shows null as empty
                        // text.
                        durationText = null;
                    }
                    txtDuration.setText(durationText);
                }
                if (media.favorite) {
                    imgFav.setVisibility(View.VISIBLE);
                }
                // Grid codes: 0 and 1 are thumbnail click and long click, 2 and 3 overlay click
                // and long click, 4 the selection icon and 5 the favourite badge.
                FolderNotifier service = new FolderNotifier(mediaGridViewHolder, 0);
                AppUtils.setOnClickAction(imgThumbnail, service);
                FolderNotifier connection = new FolderNotifier(mediaGridViewHolder, 1);
                imgThumbnail.setOnLongClickListener(new LongClickAction(connection));
                FolderNotifier iap = new FolderNotifier(mediaGridViewHolder, 2);
                AppUtils.setOnClickAction(selectedView, iap);
                FolderNotifier bookmark = new FolderNotifier(mediaGridViewHolder, 3);
                selectedView.setOnLongClickListener(new LongClickAction(bookmark));
                FolderNotifier slideshowInex = new FolderNotifier(mediaGridViewHolder, 4);
                AppUtils.setOnClickAction(imgSelection2, slideshowInex);
                FolderNotifier product = new FolderNotifier(mediaGridViewHolder, 5);
                AppUtils.setOnClickAction(imgFav, product);
                if (selectionMode) {
                    // The icon image is only refreshed in selection mode, and the grid uses the
                    // white unselected icon.
                    imgSelection2.setImageResource(media.selected ? R.drawable.ic_blue_selected : R.drawable.ic_medium_unselected_white);
                    return;
                }
                return;
            }
            return;
        }
        if (!(holder instanceof ImageGridViewHolder)) {
            return;
        }
        if (obj == null) {
            return;
        }
        ImageGridViewHolder imageGridViewHolder = (ImageGridViewHolder) holder;
        if (obj instanceof Media) {
            Media media2 = (Media) obj;
            EditorPanelBinding binding2 = imageGridViewHolder.binding;
            // In this layout extraView is the selection overlay, contentView the selection icon,
            // panelView the play icon and footerView the thumbnail. Each one is cast from the
            // generic binding fields.
            View selectedView2 = (View) binding2.extraView;
            selectedView2.setVisibility(View.GONE);
            AppCompatImageView imgSelection3 = (AppCompatImageView) binding2.contentView;
            imgSelection3.setVisibility(View.GONE);
            AppCompatImageView imgPlay = (AppCompatImageView) binding2.panelView;
            imgPlay.setVisibility(View.GONE);
            // This is the same extraView as selectedView2, read again, so both names refer to one
            // overlay.
            View selectedView3 = (View) binding2.extraView;
            if (selectionMode) {
                imgSelection3.setVisibility(View.VISIBLE);
                selectedView3.setVisibility(View.VISIBLE);
            }
            if (media2.isVideo()) {
                imgPlay.setVisibility(View.VISIBLE);
            }
            AppCompatImageView imgImageThumbnail = (AppCompatImageView) binding2.footerView;
            // Row codes: 0 and 1 are thumbnail click and long click, 2 and 3 overlay click and
            // long click, and 4 the selection icon. The row has no favourite badge.
            HiddenNotifier back = new HiddenNotifier(imageGridViewHolder, 0);
            AppUtils.setOnClickAction(imgImageThumbnail, back);
            HiddenNotifier closeDrawer = new HiddenNotifier(imageGridViewHolder, 1);
            imgImageThumbnail.setOnLongClickListener(new LongClickAction(closeDrawer));
            HiddenNotifier premium = new HiddenNotifier(imageGridViewHolder, 2);
            AppUtils.setOnClickAction(selectedView3, premium);
            HiddenNotifier helper = new HiddenNotifier(imageGridViewHolder, 3);
            selectedView3.setOnLongClickListener(new LongClickAction(helper));
            HiddenNotifier side = new HiddenNotifier(imageGridViewHolder, 4);
            AppUtils.setOnClickAction(imgSelection3, side);
            String str2 = media2.path;
            if (str2 != null) {
                AppUtils.loadImage(imgImageThumbnail, media2.cacheKey(), str2, false);
            }
            ((MaterialTextView) binding2.titleView).setText(media2.title);
            if (selectionMode) {
                // Here the unselected icon is the plain variant, not the white one the grid branch
                // uses.
                imgSelection3.setImageResource(media2.selected ? R.drawable.ic_blue_selected : R.drawable.ic_medium_unselected);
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
        // One view type, 0, serves both branches; the holder type passed in decides which layout
        // is bound.
        return 0;
    }

    // The media this row shows; the search filter reads it.
    public SelectionState getContent() {
        return this.item;
    }
}
