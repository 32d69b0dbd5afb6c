/*
 * Holds one ratio row and handles clicks on its root view. A click on an unselected row records
 * that row in the adapter, passes its ratio to the listener and rebinds every row so the highlight
 * moves.
 */
package app.cropratio;

import android.view.View;

import androidx.recyclerview.widget.u1_2;

import app.binding2.AspectRatioBinding;

public final class RatioViewHolder extends u1_2 implements View.OnClickListener {
    public final RatioAdapter adapter;
    public final AspectRatioBinding binding;

    public RatioViewHolder(RatioAdapter adapter, AspectRatioBinding binding) {
        super(binding.getConstraintRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getConstraintRoot().setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        RatioAdapter adapter = this.adapter;
        // Tapping the row that is already selected does nothing, so the same ratio is not applied
        // twice.
        if (adapter.selectedPosition != c()) {
            adapter.selectedRatio = adapter.ratios.get(c());
            adapter.selectedPosition = c();
            adapter.listener.onRatioSelected(adapter.selectedRatio);
            adapter.notifyDataSetChanged();
        }
    }
}
