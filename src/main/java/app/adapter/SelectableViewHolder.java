/*
 * Holder base built on a view binding's root view; subclasses decide how selection display is
 * turned on or off.
 */
package app.adapter;

import androidx.recyclerview.widget.u1_2;

import androidx.viewbinding.ViewBinding;

public abstract class SelectableViewHolder extends u1_2 {
    public SelectableViewHolder(ViewBinding vertical) {
        super(vertical.getRoot());
    }

    public abstract void setSelectionEnabled(boolean selectionEnabled);
}
