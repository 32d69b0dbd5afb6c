/*
 * Shows safe-folder media as a grid grouped by date: setItems flattens a date-to-media map into a
 * HeaderItem followed by one ImageItem per media, and n creates a HeaderViewHolder for view type 4
 * and a VideoViewHolder for any other type. Events from holders arrive through the
 * GalleryItemListener methods that take a holder; each updates that holder through
 * GroupedMediaAdapter.bindHolder and then forwards the index to the fragment listener. A long
 * press also turns selection mode on first when it is off.
 */
package app.safefolder.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;

import app.adapter.AdapterItem;
import app.adapter.GroupedMediaAdapter;
import app.adapter.SelectableViewHolder;
import app.binding2.HeaderItemBinding;
import app.binding2.ItemImageGridBinding;
import app.gallery.items.HeaderItem;
import app.gallery.items.ImageItem;
import app.gallery.listener.GalleryItemListener;
import app.media.Header;
import app.media.Media;
import app.media.Pdf;

import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderFragment;

import copymove.actions.HeaderViewHolder;
import copymove.actions.VideoViewHolder;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class SafeFolderAdapter extends GroupedMediaAdapter implements GalleryItemListener {
    /**
     * Receives forwarded indexes: clicks as onItemClicked, onItemBound as onItemRemoved, and long
     * presses as onItemChecked.
     */
    public final GalleryItemListener listener;

    public SafeFolderAdapter(SafeFolderFragment listener2) {
        Intrinsics.checkNotNullParameter(listener2, "onItemClickListeners");
        this.listener = listener2;
    }

    @Override
    public final void onItemPressed(Integer position) {
        position.intValue();
    }

    @Override
    public final void onItemChecked(Integer position) {
        position.intValue();
    }

    @Override
    public final void onItemRemoved(Integer position) {
        ((Number) position).intValue();
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    /**
     * Each item binds itself with the adapter's current selectionMode, so headers and images draw
     * in their own way.
     */
    @Override
    public final void m(u1_2 holder, int position) {
        SelectableViewHolder selectableHolder = (SelectableViewHolder) holder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ((AdapterItem) obj).bind(selectableHolder, this.selectionMode);
    }

    @Override
    public final u1_2 n(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 4 gets the header layout; any other value an item reports, including image items,
        // gets the grid holder.
        if (viewType == 4) {
            return new HeaderViewHolder(this, HeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
        return new VideoViewHolder(this, ItemImageGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void bindThumbnail(AppCompatImageView iv_poster, Pdf pdf) {
        ((Number) (Object) pdf).intValue();
    }

    /**
     * Rebuilds items from scratch in the map's iteration order, so that order decides the order of
     * date sections; for example d1 to [a, b] then d2 to [c] gives Header(d1, 2), a, b, Header(d2,
     * 1), c.
     */
    public final void setItems(Map map) {
        Intrinsics.checkNotNullParameter(map, "items");
        this.items.clear();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String date = (String) entry.getKey();
            ArrayList mediaList = (ArrayList) entry.getValue();
            ArrayList grouped = this.items;
            grouped.add(new HeaderItem(new Header(date, mediaList.size())));
            for (Media media : (ArrayList<Media>) mediaList) {
                this.items.add(new ImageItem(media));
            }
        }
        g();
    }

    /**
     * The type comes from the item itself, and n reads it to choose which holder to create.
     */
    @Override
    public final int f(int position) {
        return ((AdapterItem) this.items.get(position)).getViewType();
    }

    /**
     * Glide clear stops and releases any pending load into imgThumbnail for grid holders; header
     * holders have no thumbnail to clear.
     */
    @Override
    public final void o(u1_2 holder) {
        SelectableViewHolder selectableHolder = (SelectableViewHolder) holder;
        Intrinsics.checkNotNullParameter(selectableHolder, "holder");
        if (selectableHolder instanceof VideoViewHolder) {
            ItemImageGridBinding imageHolder = ((VideoViewHolder) selectableHolder).binding;
            com.bumptech.glide.Glide.with(imageHolder.root).clear(imageHolder.imgThumbnail);
        }
    }

    @Override
    public final void onItemClicked(Object position) {
        ((Number) position).intValue();
    }

    /**
     * The holder is updated before the index is forwarded as onItemClicked.
     */
    @Override
    public final void onItemClick(Integer position, SelectableViewHolder selectableHolder) {
        int index = position.intValue();
        Intrinsics.checkNotNullParameter(selectableHolder, "holder");
        GroupedMediaAdapter.bindHolder(this, index, selectableHolder);
        this.listener.onItemClicked(index);
    }

    /**
     * Same pattern as onItemClick, but the index goes to listener.onItemRemoved.
     */
    @Override
    public final void onItemBound(Integer position, SelectableViewHolder selectableHolder) {
        int index = position.intValue();
        Intrinsics.checkNotNullParameter(selectableHolder, "holder");
        GroupedMediaAdapter.bindHolder(this, index, selectableHolder);
        this.listener.onItemRemoved(index);
    }

    /**
     * Selection mode is entered only when it is off, so repeated long presses do not enter it
     * again, and bindHolder runs after the mode change so it sees selection mode already on.
     */
    @Override
    public final void onItemLongPressed(Integer position, SelectableViewHolder selectableHolder) {
        int index = position.intValue();
        Intrinsics.checkNotNullParameter(selectableHolder, "holder");
        if (!this.selectionMode) {
            this.enterSelection();
        }
        GroupedMediaAdapter.bindHolder(this, index, selectableHolder);
        this.listener.onItemChecked(index);
    }
}
