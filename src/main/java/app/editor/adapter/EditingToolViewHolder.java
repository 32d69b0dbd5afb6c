/*
 * Holds the BannerBinding of one editing-tool row and passes the binding's constraint root to the
 * superclass as the item view.
 */
package app.editor.adapter;

import androidx.recyclerview.widget.u1_2;

import app.binding2.BannerBinding;

public final class EditingToolViewHolder extends u1_2 {

    public final BannerBinding binding;

    public EditingToolViewHolder(BannerBinding binding) {
        super(binding.getConstraintRoot());
        this.binding = binding;
    }
}
