/*
 * Binds a Library as an empty album tile in an AlbumHolder: it shows the name with a fixed total
 * of "0" and wires a card click to a DispatchLambda2 on the holder with code 28. It is never
 * selectable and reports view type 12.
 */
package app.gallery.items;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.adapter.AdapterItem;
import app.adapter.SelectionState;
import app.binding2.AlbumItemBinding;
import app.collect.DispatchLambda2;
import app.media.Library;
import app.util4.AppUtils;
import copymove.actions.AlbumHolder;

public final class EmptyAlbumItem extends AdapterItem {
    public final SelectionState item;

    public EmptyAlbumItem(Library library) {
        this.item = library;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, boolean selectionMode) {
        Object obj = this.item;
        if ((holder instanceof AlbumHolder) && obj != null) {
            AlbumHolder albumHolder = (AlbumHolder) holder;
            if (obj instanceof Library) {
                AlbumItemBinding binding = albumHolder.binding;
                TextView nameView = binding.nameView;
                Library library = (Library) obj;
                nameView.setText(library.name);
                // The total is a fixed string, not library.media.size(), so this row always shows
                // zero.
                binding.totalView.setText("0");
                MaterialCardView cardView = binding.cardView;
                DispatchLambda2 bookmark = new DispatchLambda2(albumHolder, 28);
                AppUtils.setOnClickAction(cardView, bookmark);
            }
        }
    }

    @Override
    public SelectionState getSelectionState() {
        return this.item;
    }

    @Override
    public boolean isSelectable() {
        // Unlike the other album items, there is no constructor flag here, so selection is always
        // refused.
        return false;
    }

    @Override
    public int getViewType() {
        return 12;
    }
}
