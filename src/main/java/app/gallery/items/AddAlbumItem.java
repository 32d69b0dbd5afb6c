/*
 * Adapter row, view type 11, that only wires a click on the AddAlbumHolder's card to a
 * DispatchLambda2 bound to that holder with code 26. The wrapped Library serves as the selection
 * state, and whether it is selectable comes from the constructor.
 */
package app.gallery.items;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.adapter.AdapterItem;
import app.adapter.SelectionState;
import app.collect.DispatchLambda2;
import app.media.Library;
import app.util4.AppUtils;
import copymove.actions.AddAlbumHolder;

public final class AddAlbumItem extends AdapterItem {
    public final boolean selectable;
    public final SelectionState item;

    public AddAlbumItem(Library library, boolean selectable) {
        this.selectable = selectable;
        this.item = library;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, boolean selectionMode) {
        Object obj = this.item;
        // Binding is skipped for any other holder type or when no library was given, so the card
        // then gets no click action from this item.
        if ((holder instanceof AddAlbumHolder) && obj != null) {
            AddAlbumHolder addAlbumHolder = (AddAlbumHolder) holder;
            MaterialCardView cardView = addAlbumHolder.binding.cardView;
            DispatchLambda2 viewsDir = new DispatchLambda2(addAlbumHolder, 26);
            AppUtils.setOnClickAction(cardView, viewsDir);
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
        return 11;
    }
}
