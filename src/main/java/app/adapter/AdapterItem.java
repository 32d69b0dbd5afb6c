package app.adapter;

import androidx.recyclerview.widget.u1_2;

/**
 * Each row supplies its view type and binds itself into a holder.
 */
public abstract class AdapterItem {

    public abstract int getViewType();

    public abstract void bind(u1_2 holder, boolean selectionMode);

    public abstract boolean isSelectable();

    public abstract SelectionState getSelectionState();
}
