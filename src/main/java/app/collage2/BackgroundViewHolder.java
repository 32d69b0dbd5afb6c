/*
 * Holds one inflated background row, keeping the binding whose views m fills and the adapter whose
 * selectedPosition decides the highlight.
 */
package app.collage2;

import androidx.recyclerview.widget.u1_2;

import app.binding2.TextOverlayBinding;

public final class BackgroundViewHolder extends u1_2 {
    public final BackgroundAdapter adapter;
    public final TextOverlayBinding binding;

    public BackgroundViewHolder(BackgroundAdapter backgroundAdapter, TextOverlayBinding textOverlayBinding) {
        super(textOverlayBinding.getLinearRoot());
        this.adapter = backgroundAdapter;
        this.binding = textOverlayBinding;
    }
}
