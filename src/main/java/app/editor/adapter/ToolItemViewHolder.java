/*
 * Keeps the icon and title views of one tool row from a TextOverlayBinding and sets on the row's
 * constraint root a ClickListener built with code 13, the PuzzleControlAdapter and this holder.
 */
package app.editor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.u1_2;

import app.binding2.TextOverlayBinding;
import app.dialog2.ClickListener;

public final class ToolItemViewHolder extends u1_2 {

    public final ImageView iconView;

    public final TextView titleView;

    public static final int DEFAULT_VALUE = 0;

    public ToolItemViewHolder(PuzzleControlAdapter adapter2, TextOverlayBinding textOverlayBinding) {
        super(textOverlayBinding.getConstraintRoot());
        // In this layout, the binding's closeImage slot holds the icon and its saveImage slot
        // holds the title text.
        ImageView imgToolIcon = (ImageView) textOverlayBinding.closeImage;
        this.iconView = imgToolIcon;
        TextView txtTool = (TextView) textOverlayBinding.saveImage;
        this.titleView = txtTool;
        textOverlayBinding.getConstraintRoot().setOnClickListener(new ClickListener(13, adapter2, this));
    }
}
