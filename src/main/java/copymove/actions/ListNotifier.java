package copymove.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of one view of a PhotoViewHolder: kinds 1 and 3 are long presses (selection start), every other
 * kind a tap; both go to the holder's listener with the holder's position.
 */
public final class ListNotifier implements Function0<Unit> {
    public final PhotoViewHolder holder;
    public final int kind;

    public ListNotifier(PhotoViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 1 || kind == 3) {
            holder.listener.onItemLongPressed(holder.getAdapterPosition(), holder);
        } else {
            holder.listener.onItemClick(holder.getAdapterPosition(), holder);
        }
        return Unit.INSTANCE;
    }
}
