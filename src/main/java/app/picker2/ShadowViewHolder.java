/*
 * Keeps one shadow row's binding and makes the row respond to clicks.
 */
package app.picker2;

import android.view.View;

import androidx.recyclerview.widget.u1_2;

import app.layout.FontItemBinding;

public final class ShadowViewHolder extends u1_2 implements View.OnClickListener {
    public final ShadowAdapter adapter;
    public final FontItemBinding binding;

    public ShadowViewHolder(ShadowAdapter shadowAdapter, FontItemBinding fontItemBinding) {
        super(fontItemBinding.root);
        this.adapter = shadowAdapter;
        View view = fontItemBinding.root;
        this.binding = fontItemBinding;
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShadowAdapter shadowAdapter = this.adapter;
        // Unlike the font row, this calls the listener before selectedPosition is updated, so
        // reading that field inside the callback still gives the previous selection.
        shadowAdapter.clickListener.onShadowSelected(c());
        shadowAdapter.selectedPosition = c();
        shadowAdapter.g();
    }
}
