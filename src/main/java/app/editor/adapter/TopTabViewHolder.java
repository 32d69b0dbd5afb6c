/*
 * Keeps the image view of one top tab from a ColorItemBinding and sets on its FrameLayout root a
 * ClickListener built with code 14, the owning TopTabAdapter and this holder.
 */
package app.editor.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.u1_2;

import app.layout.ColorItemBinding;
import app.dialog2.ClickListener;

public final class TopTabViewHolder extends u1_2 {

    public final ImageView imageView;
    public static final int DEFAULT_VALUE = 0;

    public TopTabViewHolder(TopTabAdapter topTabAdapter, ColorItemBinding colorItemBinding) {
        super((FrameLayout) colorItemBinding.root);
        FrameLayout root = (FrameLayout) colorItemBinding.root;
        ImageView image = colorItemBinding.colorImage;
        this.imageView = image;
        root.setOnClickListener(new ClickListener(14, topTabAdapter, this));
    }
}
