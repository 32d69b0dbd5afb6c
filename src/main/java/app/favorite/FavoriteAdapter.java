/*
 * Feeds the favourites grid in a RecyclerView by flattening a map of date headers to favourite
 * lists into the inherited items list, with header rows and media cells mixed together.
 * submitItems rebuilds that list and then calls g. f reports each row's view type, n builds a
 * header holder or a cell holder from that type, and m binds the row together with the current
 * selection mode. The listener callbacks here rebind the holder at the given position and pass
 * that position on to the fragment supplied to the constructor; several callbacks are empty.
 */
package app.favorite;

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
import app.gallery.items.MediaCell;
import app.gallery.listener.GalleryItemListener;
import app.media.Favourite;
import app.media.Header;
import app.media.Pdf;
import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment;
import copymove.actions.HeaderViewHolder;
import copymove.actions.MediaCellHolder;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class FavoriteAdapter extends GroupedMediaAdapter implements GalleryItemListener {

    /**
     * Receives the click, check and remove events. It is typed as GalleryItemListener, but the
     * constructor only accepts a FavoriteFragment.
     */
    public final GalleryItemListener listener;

    public FavoriteAdapter(FavoriteFragment listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "onItemClickListeners");
        this.listener = listener;
    }

    /**
     * Each header records its group's size, so {"Today": [a, b]} becomes three rows: header(Today,
     * 2), cell a, cell b. Rows follow the map's iteration order, and an empty map leaves no rows.
     * Clearing first makes a new submission replace the old rows instead of appending to them.
     */
    public final void submitItems(final Map items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items.clear();
        for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
            String dateHeader = (String) entry.getKey();
            ArrayList itemList = (ArrayList) entry.getValue();
            this.items.add(new HeaderItem(new Header(dateHeader, itemList.size())));
            for (final Favourite item : (ArrayList<Favourite>) itemList) {
                this.items.add(new MediaCell(item));
            }
        }
        g();
    }

    @Override
    public final int f(final int position) {
        // The position indexes the flattened list, so header rows take up positions too.
        return ((AdapterItem) items.get(position)).getViewType();
    }

    @Override
    public final u1_2 n(final RecyclerView parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // view type 4 is the header row
        if (viewType == 4) {
            return new HeaderViewHolder(this, HeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
        return new MediaCellHolder(this, ItemImageGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void m(u1_2 holder, final int position) {
        SelectableViewHolder holderSel = (SelectableViewHolder) holder;
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ((AdapterItem) item).bind(holderSel, selectionMode);
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final void o(u1_2 holder) {
        SelectableViewHolder holderSel = (SelectableViewHolder) holder;
        Intrinsics.checkNotNullParameter(holderSel, "holder");
        if (holderSel instanceof MediaCellHolder) {
            final ItemImageGridBinding binding = ((MediaCellHolder) holderSel).binding;
            com.bumptech.glide.Glide.with(binding.root).clear(binding.imgThumbnail);
        }
    }

    @Override
    public final void onItemRemoved(final Integer position) {

    }

    @Override
    public final void onItemPressed(final Integer position) {

    }

    @Override
    public final void onItemClick(final Integer position, SelectableViewHolder holder) {
        int pos = position.intValue();
        Intrinsics.checkNotNullParameter(holder, "holder");

        bindHolder(this, pos, holder);
        listener.onItemClicked(pos);
    }

    @Override
    public final void onItemLongPressed(final Integer position, SelectableViewHolder holder) {
        int pos = position.intValue();
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (!selectionMode) {
            this.enterSelection();
        }
        bindHolder(this, pos, holder);
        listener.onItemChecked(pos);
    }

    @Override
    public final void bindThumbnail(final AppCompatImageView imageView, final Pdf pdfPasswordException) {

    }

    @Override
    public final void onItemChecked(final Integer position) {

    }

    @Override
    public final void onItemBound(final Integer position, SelectableViewHolder holder) {
        int pos = position.intValue();
        Intrinsics.checkNotNullParameter(holder, "holder");

        bindHolder(FavoriteAdapter.this, pos, holder);
        listener.onItemRemoved(pos);
    }

    @Override
    public final void onItemClicked(final Object position) {

    }
}
