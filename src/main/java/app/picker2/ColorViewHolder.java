/*
 * Holds one colour swatch row and keeps its binding for the adapter's bind step. It attaches a
 * click handler, built from the adapter and this holder, to the row's root layout, which must be a
 * RelativeLayout or the casts fail.
 */
package app.picker2;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.u1_2;

import app.dialog2.ClickListener;
import app.layout.ColorItemBinding;

public final class ColorViewHolder extends u1_2 {
    public static final int DEFAULT_INDEX = 0;
    public final ColorItemBinding binding;

    public ColorViewHolder(ColorAdapter colorAdapter, ColorItemBinding colorItemBinding) {
        super((RelativeLayout) colorItemBinding.root);
        this.binding = colorItemBinding;
        ((RelativeLayout) colorItemBinding.root).setOnClickListener(new ClickListener(16, colorAdapter, this));
    }
}
