/*
 * Binds a Favourite record as a grid cell in a MediaCellHolder, showing its thumbnail, a video
 * layout for video entries, and the selection overlay and icon in selection mode. Each visibility
 * is set explicitly on both branches, so a recycled holder shows no state from its last item. Five
 * CopyMoveNotifier handlers on the holder, codes 0 to 4, receive the clicks. The thumbnail load
 * uses a key built from path, date and size.
 */
package app.gallery.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.io.File;
import java.util.Objects;

import app.adapter.AdapterItem;
import app.adapter.SelectionState;
import app.binding2.ItemImageGridBinding;
import app.obvetro.LongClickAction;
import app.media.Favourite;
import app.util4.AppUtils;
import copymove.actions.CopyMoveNotifier;
import copymove.actions.MediaCellHolder;
import com.bumptech.glide.signature.ObjectKey;

public final class MediaCell extends AdapterItem {
    public final SelectionState item;

    public MediaCell(Favourite media) {
        this.item = media;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, boolean selectionMode) {
        Object obj = this.item;
        if ((holder instanceof MediaCellHolder) && obj != null) {
            MediaCellHolder mediaCellHolder = (MediaCellHolder) holder;
            if (obj instanceof Favourite) {
                Favourite media = (Favourite) obj;
                ItemImageGridBinding binding = mediaCellHolder.binding;
                ImageView imgSelection = binding.imgSelection;
                View selectedView = binding.selectedView;
                if (selectionMode) {
                    imgSelection.setVisibility(View.VISIBLE);
                    selectedView.setVisibility(View.VISIBLE);
                } else {
                    imgSelection.setVisibility(View.GONE);
                    selectedView.setVisibility(View.GONE);
                }
                // Objects.equals is null-safe, so a null fileType counts as not a video.
                boolean isVideo = Objects.equals(media.fileType, "video");
                LinearLayout videoLayout = (LinearLayout) binding.videoLayout;
                if (isVideo) {
                    videoLayout.setVisibility(View.VISIBLE);
                } else {
                    videoLayout.setVisibility(View.GONE);
                }
                ImageView imgThumbnail = binding.imgThumbnail;
                // Codes 0 and 1 are thumbnail click and long click, 2 and 3 overlay click and long
                // click, and 4 the selection icon. The favourite badge gets neither a visibility
                // nor a handler here.
                CopyMoveNotifier mediaDir = new CopyMoveNotifier(mediaCellHolder, 0);
                AppUtils.setOnClickAction(imgThumbnail, mediaDir);
                CopyMoveNotifier binder = new CopyMoveNotifier(mediaCellHolder, 1);
                imgThumbnail.setOnLongClickListener(new LongClickAction(binder));
                CopyMoveNotifier context = new CopyMoveNotifier(mediaCellHolder, 2);
                AppUtils.setOnClickAction(selectedView, context);
                CopyMoveNotifier context2 = new CopyMoveNotifier(mediaCellHolder, 3);
                selectedView.setOnLongClickListener(new LongClickAction(context2));
                ImageView imgSelection2 = binding.imgSelection;
                CopyMoveNotifier mediaList = new CopyMoveNotifier(mediaCellHolder, 4);
                AppUtils.setOnClickAction(imgSelection2, mediaList);
                long date = media.date;
                // Fall back to the file's modification time when no usable date is stored
                if (date <= 1) {
                    date = new File(media.path).lastModified();
                }
                // Example: path "/a.jpg", date 42 and size 100 give "/a.jpg-42-100", so a change
                // in date or size gives a different key. media.path must be non-null here, since
                // it goes into the File and the load without a check.
                String str = media.path + "-" + date + "-" + media.size;
                ObjectKey imageCacheKey = new ObjectKey(str);
                AppUtils.loadImage(imgThumbnail, imageCacheKey, media.path, false);
                if (selectionMode) {
                    imgSelection.setImageResource(media.selected ? R.drawable.ic_blue_selected : R.drawable.ic_medium_unselected_white);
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
        // Always selectable, with no field behind it.
        return true;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
