package copymove.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of one view of a MediaGridViewHolder: kinds 1 and 3 are long presses (selection start), kind 5 the
 * favourite heart (onItemPressed), every other kind a tap; both go to the holder's listener with the holder's position.
 */
public final class FolderNotifier implements Function0<Unit> {
    public final MediaGridViewHolder holder;
    public final int kind;

    public FolderNotifier(MediaGridViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 1 || kind == 3) {
            holder.listener.onItemLongPressed(holder.getAdapterPosition(), holder);
        } else if (kind == 5) {
            holder.listener.onItemPressed(holder.getAdapterPosition());
        } else {
            holder.listener.onItemClick(holder.getAdapterPosition(), holder);
        }
        return Unit.INSTANCE;
    }
}
