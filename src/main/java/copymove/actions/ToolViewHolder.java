package copymove.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BannerBinding;
import kotlin.jvm.functions.Function1;

/**
 * Holder of a tool tile (item_tools); a tap hands its Tools entry to onToolClick.
 */
public final class ToolViewHolder extends RecyclerView.ViewHolder {
    public final Function1<Object, Object> onToolClick;
    public final BannerBinding binding;

    public ToolViewHolder(Function1<Object, Object> onToolClick, BannerBinding binding) {
        super(binding.getConstraintRoot());
        this.onToolClick = onToolClick;
        this.binding = binding;
    }
}
