/*
 * RecyclerView adapter for the trash screen that shows media grouped under header rows.
 * submitItems flattens a map of group key to media list into the inherited items list, and the
 * item count, view types and binding all read that list. The adapter is also the
 * GalleryItemListener given to its view holders: bound, click and long-press events go through
 * GroupedMediaAdapter.bindHolder and then reach the fragment by position as onItemPressed,
 * onItemClicked and onItemRemoved. Its own position-only listener methods just unbox the value.
 */
package app.trash;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;

import app.adapter.AdapterItem;
import app.adapter.GroupedMediaAdapter;
import app.adapter.SelectableViewHolder;
import app.binding2.HeaderItemBinding;
import app.binding2.ItemImageGridBinding;
import com.melvalio.gallery.ui.fragment.trash.TrashFragment;
import copymove.actions.HeaderViewHolder;
import copymove.actions.ImageViewHolder;
import app.gallery.items.HeaderItem;
import app.gallery.items.VideoItem;
import app.gallery.listener.GalleryItemListener;
import app.media.Header;
import app.media.Media;
import app.media.Pdf;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class TrashAdapter extends GroupedMediaAdapter implements GalleryItemListener {
    /**
     * The fragment that receives the forwarded position events.
     */
    public final GalleryItemListener itemClickListener;

    public TrashAdapter(TrashFragment onItemClickListeners) {
        Intrinsics.checkNotNullParameter(onItemClickListeners, "onItemClickListeners");
        this.itemClickListener = onItemClickListeners;
    }

    @Override
    public final int getItemCount() {
        // Headers and media rows are counted together; two groups of three and one items give 2 +
        // 4 = 6.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Each item reports its own view type, which onCreateViewHolder compares with 4 to pick a
        // header holder.
        return ((AdapterItem) this.items.get(i)).getViewType();
    }

    @Override
    public final void onItemBound(Integer itemPosition, SelectableViewHolder holder) {
        int intValue = itemPosition.intValue();
        Intrinsics.checkNotNullParameter(holder, "holder");
        GroupedMediaAdapter.bindHolder(this, intValue, holder);
        this.itemClickListener.onItemPressed(intValue);
    }

    @Override
    public final void onItemChecked(Integer itemPosition) {
        itemPosition.intValue();
    }

    @Override
    public final void onItemClick(Integer itemPosition, SelectableViewHolder binding) {
        int intValue = itemPosition.intValue();
        Intrinsics.checkNotNullParameter(binding, "holder");
        GroupedMediaAdapter.bindHolder(this, intValue, binding);
        this.itemClickListener.onItemClicked(intValue);
    }

    @Override
    public final void onItemClicked(Object item) {
        ((Number) item).intValue();
    }

    @Override
    public final void onItemLongPressed(Integer itemPosition, SelectableViewHolder holder) {
        int intValue = itemPosition.intValue();
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Selection mode is entered only on the first long press; later ones skip straight to
        // forwarding.
        if (!this.selectionMode) {
            enterSelection();
        }
        GroupedMediaAdapter.bindHolder(this, intValue, holder);
        // A long press reaches the fragment as onItemRemoved, not as a separate long-press call.
        this.itemClickListener.onItemRemoved(intValue);
    }

    @Override
    public final void onItemPressed(Integer itemPosition) {
        itemPosition.intValue();
    }

    @Override
    public final void onItemRemoved(Integer item) {
        item.intValue();
    }

    @Override
    public final void onBindViewHolder(u1_2 holder, int i) {
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) holder;
        // Each item binds itself into the holder and is given the adapter-wide selectionMode flag.
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ((AdapterItem) item).bind(selectableViewHolder, this.selectionMode);
    }

    @Override
    public final u1_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 4 builds a HeaderViewHolder and every other type an ImageViewHolder; both receive
        // this adapter, which implements the listener methods above.
        return viewType == 4 ? new HeaderViewHolder(this, HeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent)) : new ImageViewHolder(this, ItemImageGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void bindThumbnail(AppCompatImageView itemView, Pdf item) {
        ((Number) (Object) item).intValue();
    }

    @Override
    public final void onViewRecycled(u1_2 holder) {
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) holder;
        Intrinsics.checkNotNullParameter(selectableViewHolder, "holder");
        // Only image rows carry a Glide load; clearing it on recycle cancels any pending request
        // so an old thumbnail does not land in a reused view.
        if (selectableViewHolder instanceof ImageViewHolder) {
            ItemImageGridBinding itemImageGridBinding = ((ImageViewHolder) selectableViewHolder).binding;
            com.bumptech.glide.Glide.with(itemImageGridBinding.root).clear(itemImageGridBinding.imgThumbnail);
        }
    }

    // Rebuilds the list as a header per group followed by that group's media
    public final void submitItems(Map<String, ? extends ArrayList<Media>> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Clearing first makes each call a full replacement, not an append.
        this.items.clear();
        for (Map.Entry<String, ? extends ArrayList<Media>> entry : items.entrySet()) {
            String key = entry.getKey();
            ArrayList<Media> value = entry.getValue();
            // Rows follow the map's iteration order; for {A: [m1, m2]} the list becomes Header(A,
            // 2), m1, m2.
            this.items.add(new HeaderItem(new Header(key, value.size())));
            Iterator<Media> it = value.iterator();
            while (it.hasNext()) {
                // Every media entry is wrapped as a VideoItem, whatever kind of media it is.
                this.items.add(new VideoItem(it.next()));
            }
        }
        refreshItems();
    }

    // Redraws every row once the list has been rebuilt.
    public final void refreshItems() {
        notifyDataSetChanged();
    }
}
