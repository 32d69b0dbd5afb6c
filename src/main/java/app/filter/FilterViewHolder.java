package app.filter;

import android.view.View;

import androidx.recyclerview.widget.u1_2;

import app.binding2.AspectRatioBinding;
import app.player.settings.MultiTypeAdapter;

import java.util.List;

/**
 * Holder for one filter preview row. A click selects the row and hands the filter's config to the
 * adapter's filter listener.
 */
public final class FilterViewHolder extends u1_2 implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final AspectRatioBinding binding;

    public FilterViewHolder(MultiTypeAdapter adapter, AspectRatioBinding binding) {
        super(binding.getConstraintRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getConstraintRoot().setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int position = c();
        MultiTypeAdapter adapter = this.adapter;
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = position;
        FilterItem filterItem = (FilterItem) ((List) adapter.items).get(position);
        ((FilterListener) adapter.extra).applyFilter(filterItem.config);
        // Both the old and the new row redraw their selection background.
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(position);
    }
}
