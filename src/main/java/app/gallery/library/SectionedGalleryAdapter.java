/*
 * RecyclerView adapter over a flat list of AdapterItems built from a name-to-collection map, with
 * one extra add-album entry at the front. Holders are created with this adapter as their listener;
 * it rebinds the touched holder through bindHolder and forwards clicks, binds and long presses to
 * the outer listener as onItemClicked, onItemPressed and onItemChecked. A long press first
 * switches on selection mode when it is off.
 */
package app.gallery.library;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;

import app.adapter.AdapterItem;
import app.adapter.GroupedMediaAdapter;
import app.adapter.SelectableViewHolder;
import app.binding2.AlbumItemBinding;
import app.binding2.MultiViewBinding;
import app.gallery.items.AddAlbumItem;
import app.gallery.items.AlbumItem;
import app.gallery.listener.GalleryItemListener;
import app.media.Library;
import app.media.Pdf;
import copymove.actions.AddAlbumHolder;
import copymove.actions.PhotoViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import app.util4.AppUtils;

public final class SectionedGalleryAdapter extends GroupedMediaAdapter implements GalleryItemListener {
    public final GalleryItemListener listener;

    public SectionedGalleryAdapter(GalleryItemListener onItemClickListeners) {
        super();
        Intrinsics.checkNotNullParameter(onItemClickListeners, "onItemClickListeners");
        this.listener = onItemClickListeners;
    }

    /**
     * Counts the full items list; there is no filtered view here.
     */
    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void o(u1_2 holder) {
        SelectableViewHolder holder2 = (SelectableViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // Only PhotoViewHolder is cleared; Glide's clear cancels any pending load into its
        // secondView and releases the image it held.
        if (holder2 instanceof PhotoViewHolder) {
            com.bumptech.glide.Glide.with(((PhotoViewHolder) holder2).binding.getConstraintRoot()).clear((AppCompatImageView) ((PhotoViewHolder) holder2).binding.secondView);
        }
    }

    @Override
    public final int f(int position) {
        return ((AdapterItem) this.items.get(position)).getViewType();
    }

    @Override
    public final void onItemClicked(Object pathList) {
        ((Number) pathList).intValue();
    }

    public final void setItems(Map items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items.clear();
        int index = 0;
        // Items follow the map's iteration order. Example: {A:[x], B:[y,z]} yields
        // AddAlbumItem(A), AlbumItem(A), AlbumItem(B); an empty map leaves the list empty.
        for (Object item : items.entrySet()) {
            int size = index + 1;
            // The counter goes negative only after int overflow, which is reported through
            // AppUtils.throwIndexOverflow.
            if (index < 0) {
                AppUtils.throwIndexOverflow();
                throw null;
            }
            Map.Entry entry = (Map.Entry) item;
            if (index == 0) {
                // Each item gets its own Library with a fresh ArrayList copy of the entry's
                // collection, so the two items for the first entry do not share a list. Keys must
                // be Strings and values Collections, or the casts throw.
                this.items.add(new AddAlbumItem(new Library((String) entry.getKey(), "", new ArrayList((Collection) entry.getValue())), true));
                this.items.add(new AlbumItem(new Library((String) entry.getKey(), "", new ArrayList((Collection) entry.getValue())), true));
            } else {
                this.items.add(new AlbumItem(new Library((String) entry.getKey(), "", new ArrayList((Collection) entry.getValue())), true));
            }
            index = size;
        }
        // g() runs once, after the whole list is rebuilt.
        this.g();
    }

    @Override
    public final void onItemBound(Integer num, SelectableViewHolder holder2) {
        // Rebinds the holder at this position, then reports the position to the outer listener as
        // pressed.
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(holder2, "holder");
        bindHolder(this, intValue, holder2);
        this.listener.onItemPressed(intValue);
    }

    @Override
    public final void bindThumbnail(AppCompatImageView appCompatImageView, Pdf pdf) {
        ((Number) (Object) pdf).intValue();
    }

    @Override
    public final void onItemRemoved(Integer num) {
        num.intValue();
    }

    @Override
    public final void onItemClick(Integer num, SelectableViewHolder holder2) {
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(holder2, "holder");
        bindHolder(this, intValue, holder2);
        this.listener.onItemClicked(intValue);
    }

    @Override
    public final void onItemPressed(Integer num) {
        num.intValue();
    }

    @Override
    public final void onItemChecked(Integer num) {
        num.intValue();
    }

    @Override
    public final void onItemLongPressed(Integer num, SelectableViewHolder holder2) {
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // enterSelection runs only when selection mode is off, and always before bindHolder, so
        // the holder is rebound after the mode change.
        if (!this.selectionMode) {
            this.enterSelection();
        }

        bindHolder(this, intValue, holder2);
        this.listener.onItemChecked(intValue);
    }

    @Override
    public final void m(u1_2 vh, int index) {
        SelectableViewHolder holder = (SelectableViewHolder) vh;
        Object adapterItem = this.items.get(index);

        ((AdapterItem) adapterItem).bind(holder, this.selectionMode);
    }

    @Override
    public final u1_2 n(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Type 11 gets an AddAlbumHolder on the album layout; 10 and every other type get a
        // PhotoViewHolder on the library layout, and both receive this adapter as their listener.
        return i == 10 ? new PhotoViewHolder(this, MultiViewBinding.inflateLibraryItem(LayoutInflater.from(recyclerView.getContext()), recyclerView))
                : i == 11 ? new AddAlbumHolder(this, AlbumItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView))
                : new PhotoViewHolder(this, MultiViewBinding.inflateLibraryItem(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
