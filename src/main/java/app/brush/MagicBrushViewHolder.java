/*
 * Holds the circular brush image of one icon row, taken from the binding's closeImage field and
 * checked non-null, with the binding's constraint root as the row view. The image's clicks go to a
 * ClickListener built with code 19, the adapter and this holder.
 */
package app.brush;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.recyclerview.widget.u1_2;

import app.binding2.TextOverlayBinding;
import app.dialog2.ClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class MagicBrushViewHolder extends u1_2 {
    public static final int initialValue = 0;
    public final CircleImageView brushImage;

    public MagicBrushViewHolder(MagicBrushAdapter magicBrushAdapter, TextOverlayBinding textOverlayBinding) {
        super(textOverlayBinding.getConstraintRoot());
        CircleImageView magicBrush = (CircleImageView) textOverlayBinding.closeImage;
        Intrinsics.checkNotNullExpressionValue(magicBrush, "magicBrush");
        this.brushImage = magicBrush;
        this.brushImage.setOnClickListener(new ClickListener(19, magicBrushAdapter, this));
    }
}
