package copymove.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of one view of a ImageGridViewHolder: kinds 1 and 3 are long presses (selection start), every other
 * kind a tap (onItemClicked); both go to the holder's listener with the holder's position.
 */
public final class HiddenNotifier implements Function0<Unit> {
    public final ImageGridViewHolder holder;
    public final int kind;

    public HiddenNotifier(ImageGridViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 1 || kind == 3) {
            holder.listener.onItemLongPressed(holder.getAdapterPosition(), holder);
        } else {
            holder.listener.onItemClicked(holder.getAdapterPosition());
        }
        return Unit.INSTANCE;
    }
}
