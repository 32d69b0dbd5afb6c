/*
 * Holds one swatch row's binding plus the ColorBrushAdapter that created it, which the bind step
 * reads for selectedIndex and passes to the row's click listener.
 */
package app.brush;

import androidx.recyclerview.widget.u1_2;

import app.layout.ColorItemBinding;

public final class ColorViewHolder extends u1_2 {
    public static final int initialValue = 0;
    public final ColorItemBinding binding;
    public final ColorBrushAdapter adapter;

    public ColorViewHolder(ColorBrushAdapter colorBrushAdapter, ColorItemBinding colorItemBinding) {
        super(colorItemBinding.root);
        this.adapter = colorBrushAdapter;
        this.binding = colorItemBinding;
    }
}
