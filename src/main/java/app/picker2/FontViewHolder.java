/*
 * Keeps one font row's binding and makes the row respond to clicks. On a click it stores the
 * clicked position in the adapter's selectedPosition before calling the listener, so a listener
 * that reads that field already sees the new choice.
 */
package app.picker2;

import android.view.View;

import androidx.recyclerview.widget.u1_2;

import app.layout.FontItemBinding;

public final class FontViewHolder extends u1_2 implements View.OnClickListener {
    public final FontAdapter adapter;
    public final FontItemBinding binding;

    public FontViewHolder(FontAdapter fontAdapter, FontItemBinding fontItemBinding) {
        super(fontItemBinding.root);
        this.adapter = fontAdapter;
        View view = fontItemBinding.root;
        this.binding = fontItemBinding;
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FontAdapter fontAdapter = this.adapter;
        fontAdapter.selectedPosition = c();
        fontAdapter.clickListener.onFontSelected(fontAdapter.selectedPosition);
        fontAdapter.g();
    }
}
