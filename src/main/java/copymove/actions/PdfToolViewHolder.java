package copymove.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EditorPanelBinding;
import kotlin.jvm.functions.Function1;

/**
 * Holder of the PDF tool row (item_tool_pdf); a tap hands its Tools entry to onToolClick.
 */
public final class PdfToolViewHolder extends RecyclerView.ViewHolder {
    public final Function1<Object, Object> onToolClick;
    public final EditorPanelBinding binding;

    public PdfToolViewHolder(Function1<Object, Object> onToolClick, EditorPanelBinding binding) {
        super(binding.getConstraintRoot());
        this.onToolClick = onToolClick;
        this.binding = binding;
    }
}
