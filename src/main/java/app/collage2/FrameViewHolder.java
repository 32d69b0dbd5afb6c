/*
 * Holds one inflated frame row with its FrameAdapter, whose selectedFrame m reads to choose the
 * highlight; TYPE is a constant 0.
 */
package app.collage2;

import androidx.recyclerview.widget.u1_2;

import app.binding2.TextOverlayBinding;

public final class FrameViewHolder extends u1_2 {
    public static final int TYPE;
    public final FrameAdapter adapter;
    public final TextOverlayBinding binding;

    static {
        TYPE = 0;
    }

    public FrameViewHolder(FrameAdapter frameAdapter, TextOverlayBinding textOverlayBinding) {
        super(textOverlayBinding.getLinearRoot());
        this.adapter = frameAdapter;
        this.binding = textOverlayBinding;
    }
}
