/*
 * A RecyclerView adapter for a grouped photo grid that flattens a map of group titles to media
 * lists into header rows and media rows. View holders report user events through its
 * GalleryItemListener methods, which update selection through GroupedMediaAdapter.bindHolder and
 * pass the event on to the listener given at construction. setItems replaces the rows and diffs
 * them against the old ones with GalleryDiffCallback, so rows that did not change keep their
 * views.
 */
package app.gallery.ui2;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterItem;
import app.adapter.GroupedMediaAdapter;
import app.adapter.SelectableViewHolder;
import app.binding2.HeaderItemBinding;
import app.binding2.ItemImageGridBinding;
import app.gallery.items.HeaderItem;
import app.gallery.items.MixedMediaItem;
import app.gallery.listener.GalleryItemListener;
import app.media.Header;
import app.media.Media;
import app.media.Pdf;

import com.bumptech.glide.Glide;

import copymove.actions.HeaderViewHolder;
import copymove.actions.ImageViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoAdapter extends GroupedMediaAdapter implements GalleryItemListener {
    /**
     * Receives the forwarded events; the adapter uses the GalleryItemListener interface both for
     * the events it receives and for the ones it sends on.
     */
    public final GalleryItemListener clickListener;

    public PhotoAdapter(GalleryItemListener galleryItemListener) {
        Intrinsics.checkNotNullParameter(galleryItemListener, "onItemClickListeners");
        this.clickListener = galleryItemListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Unboxes the position, so a null argument throws; notifyItemClicked passes it to
     * clickListener.onItemPressed.
     */
    @Override
    public final void onItemPressed(Integer num) {
        notifyItemClicked(num.intValue());
    }

    /**
     * After bindHolder updates the holder, the position goes to clickListener.onItemRemoved, not
     * onItemClicked.
     */
    @Override
    public final void onItemBound(Integer num, SelectableViewHolder selectableViewHolder) {
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(selectableViewHolder, "holder");
        GroupedMediaAdapter.bindHolder(this, intValue, selectableViewHolder);
        this.clickListener.onItemRemoved(intValue);
    }

    @Override
    public final void onItemClicked(Object obj) {
        ((Number) obj).intValue();
    }

    @Override
    public final int getItemViewType(int i) {
        return ((AdapterItem) this.items.get(i)).getViewType();
    }

    /**
     * Selection changes only when the adapter is enabled, but the listener is told of the click
     * either way.
     */
    @Override
    public final void onItemClick(Integer num, SelectableViewHolder selectableViewHolder) {
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(selectableViewHolder, "holder");
        if (this.enabled) {
            GroupedMediaAdapter.bindHolder(this, intValue, selectableViewHolder);
        }
        this.clickListener.onItemClicked(intValue);
    }

    @Override
    public final void onItemRemoved(Integer num) {
        num.intValue();
    }

    @Override
    public final void onItemChecked(Integer num) {
        num.intValue();
    }

    /**
     * On an enabled adapter outside selection mode, a long press first enters selection mode, so
     * bindHolder then runs with selection on; the listener is told through onItemChecked.
     */
    @Override
    public final void onItemLongPressed(Integer num, SelectableViewHolder selectableViewHolder) {
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(selectableViewHolder, "holder");
        if (!this.selectionMode && this.enabled) {
            enterSelection();
        }
        GroupedMediaAdapter.bindHolder(this, intValue, selectableViewHolder);
        this.clickListener.onItemChecked(intValue);
    }

    /**
     * Each row binds itself with the current selectionMode, so a change of mode shows only on rows
     * bound after it.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) viewHolder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ((AdapterItem) obj).bind(selectableViewHolder, this.selectionMode);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // View type 4 gets a header holder; 0 and any other type get an image holder.
        return i == 0 ? new ImageViewHolder(this, ItemImageGridBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView)) : i == 4 ? new HeaderViewHolder(this, HeaderItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView)) : new ImageViewHolder(this, ItemImageGridBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }

    /**
     * Clears any Glide request on a recycled image holder's thumbnail so a late image load cannot
     * land in the reused view; header holders need no cleanup.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(selectableViewHolder, "holder");
        if (selectableViewHolder instanceof ImageViewHolder) {
            ItemImageGridBinding itemImageGridBinding = ((ImageViewHolder) selectableViewHolder).binding;
            Glide.with(itemImageGridBinding.rootView).clear(itemImageGridBinding.imgThumbnail);
        }
    }

    @Override
    public final void bindThumbnail(AppCompatImageView appCompatImageView, Pdf pdf) {
    }

    public final void notifyItemClicked(int i) {
        this.clickListener.onItemPressed(i);
    }

    /**
     * Each map value must be an ArrayList of Media; e.g. a map iterating "A" with two media then
     * "B" with one gives five rows: Header(A,2), two media rows, Header(B,1), one media row, in
     * the map's iteration order.
     */
    public final void setItems(Map map) {
        Intrinsics.checkNotNullParameter(map, "items");
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            ArrayList arrayList2 = (ArrayList) entry.getValue();
            arrayList.add(new HeaderItem(new Header(str, arrayList2.size())));
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                arrayList.add(new MixedMediaItem((Media) it.next()));
            }
        }
        // The diff reads the old rows from items, so it must run before items is replaced; the
        // updates are dispatched after the swap, so getItemCount already reports the new size.
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new GalleryDiffCallback(this, arrayList));
        this.items = arrayList;
        calculateDiff.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }
}
