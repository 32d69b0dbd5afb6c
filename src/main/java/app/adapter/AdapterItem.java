/*
 * Abstract list entry that supplies its view type, binds itself to a holder given the
 * selection-mode flag, and reports whether and how it is selected.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterItem extends ListItem {

    public abstract int getViewType();

    public abstract void bind(RecyclerView.ViewHolder holder, boolean selectionMode);

    public abstract boolean isSelectable();

    public abstract SelectionState getSelectionState();
}
