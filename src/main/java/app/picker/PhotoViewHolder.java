/*
 * Ties one row's TextOverlayBinding to a SelectionAdapter and hands the binding's root view to the
 * superclass as the item view; the field adapter holds the binding and binding holds the adapter.
 */
package app.picker;

import androidx.recyclerview.widget.u1_2;

import app.binding2.TextOverlayBinding;
import app.ui.adapter.SelectionAdapter;

public final class PhotoViewHolder extends u1_2 {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final TextOverlayBinding adapter;
    public final SelectionAdapter binding;

    public PhotoViewHolder(SelectionAdapter selectionAdapter, TextOverlayBinding textBinding) {
        super(textBinding.getRoot());
        this.adapter = textBinding;
        this.binding = selectionAdapter;
    }
}
