/*
 * Backs the album detail grid. Each entry of the inherited items list is an AdapterItem that
 * reports its own view type and binds itself, and the view type picks one of two holder types.
 * Image holders have their Glide load cleared when recycled. Holder events come back through the
 * GalleryItemListener methods, which rebind the holder with GroupedMediaAdapter.bindHolder and
 * pass the position on to the fragment. A long press first turns on the inherited selection mode,
 * which m hands to every item it binds.
 */
package app.album.detail;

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
import app.gallery.listener.GalleryItemListener;
import app.media.Pdf;

import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment;

import copymove.actions.HeaderViewHolder;
import copymove.actions.ImageViewHolder;

public final class AlbumDetailAdapter extends GroupedMediaAdapter implements GalleryItemListener {
    /**
     * The fragment passed to the constructor, held through its listener interface; clicks, long
     * presses and binds from the holders are relayed to it.
     */
    public final GalleryItemListener listener;

    public AlbumDetailAdapter(AlbumDetailFragment albumDetailFragment) {
        super();
        Intrinsics.checkNotNullParameter(albumDetailFragment, "onItemClickListeners");
        this.listener = albumDetailFragment;
    }

    @Override
    public final int a() {
        // The row count comes straight from items, and f and m index the same list, so every
        // position below this count is valid for them.
        return this.items.size();
    }

    @Override
    public final int f(int i) {
        return ((AdapterItem) this.items.get(i)).getViewType();
    }

    @Override // app.gallery.listener.GalleryItemListener
    public final void onItemBound(Integer position, SelectableViewHolder holder) {
        int intValue = position.intValue();
        Intrinsics.checkNotNullParameter(holder, "holder");
        GroupedMediaAdapter.bindHolder(this, intValue, holder);
        this.listener.onItemRemoved(intValue);
    }

    @Override // app.gallery.listener.GalleryItemListener
    public final void onItemChecked(Integer position) {
        // Unboxing is the only effect here: a null position throws NullPointerException and any
        // other value is ignored. onItemPressed, onItemRemoved and onItemClicked follow the same
        // pattern.
        position.intValue();
    }

    @Override // app.gallery.listener.GalleryItemListener
    public final void onItemClick(Integer position, SelectableViewHolder selectableViewHolder) {
        int intValue = position.intValue();
        Intrinsics.checkNotNullParameter(selectableViewHolder, "holder");
        GroupedMediaAdapter.bindHolder(this, intValue, selectableViewHolder);
        this.listener.onItemClicked(intValue);
    }

    @Override // app.gallery.listener.GalleryItemListener
    public final void onItemClicked(Object item) {
        ((Number) item).intValue();
    }

    @Override // app.gallery.listener.GalleryItemListener
    public final void onItemLongPressed(Integer position, SelectableViewHolder holder) {
        int intValue = position.intValue();
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The check keeps repeated long presses from calling enterSelection again. Because the
        // mode switch comes first, bindHolder runs after enterSelection has already happened.
        if (!this.selectionMode) {
            this.enterSelection();
        }
        GroupedMediaAdapter.bindHolder(this, intValue, holder);
        this.listener.onItemChecked(intValue);
    }

    @Override // app.gallery.listener.GalleryItemListener
    public final void onItemPressed(Integer position) {
        position.intValue();
    }

    @Override // app.gallery.listener.GalleryItemListener
    public final void onItemRemoved(Integer position) {
        position.intValue();
    }

    @Override
    public final void m(u1_2 viewHolder, int i) {
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) viewHolder;
        // Each item binds itself and is told the adapter's current selectionMode. The holder is
        // assumed to be one of the SelectableViewHolder instances that n created.
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ((AdapterItem) item).bind(selectableViewHolder, this.selectionMode);
    }

    @Override
    public final u1_2 n(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SelectableViewHolder imageViewHolder;
        // View type 4 is a section header; everything else is a grid image.
        if (viewType == 4) {
            imageViewHolder = new HeaderViewHolder(this, HeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } else {
            imageViewHolder = new ImageViewHolder(this, ItemImageGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
        return (u1_2) imageViewHolder;
    }

    @Override
    public final void o(u1_2 viewHolder) {
        SelectableViewHolder selectableViewHolder = (SelectableViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(selectableViewHolder, "holder");
        // Only image holders are cleared. Glide's clear cancels any pending load into imgThumbnail
        // and releases its resource, so a reused cell does not later receive the previous row's
        // image.
        if (selectableViewHolder instanceof ImageViewHolder) {
            ItemImageGridBinding itemImageGridBinding = ((ImageViewHolder) selectableViewHolder).binding;
            com.bumptech.glide.Glide.with(itemImageGridBinding.rootView).clear(itemImageGridBinding.imgThumbnail);
        }
    }

    @Override // app.gallery.listener.GalleryItemListener
    public final void bindThumbnail(AppCompatImageView appCompatImageView, Pdf item) {
        ((Number) (Object) item).intValue();
    }
}
