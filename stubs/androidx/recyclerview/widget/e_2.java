// Stands for AsyncListDiffer's background diff task (androidx.recyclerview.widget): DiffUtil compares the lists,
// and the result is shown on the main thread unless a newer list was submitted meanwhile.
package androidx.recyclerview.widget;

import java.util.List;
import java.util.concurrent.Executor;

public final class e_2 implements Runnable {
    private final g_2 differ;
    private final List oldList;
    private final List newList;
    private final int generation;

    public e_2(g_2 differ, List oldList, List newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        final DiffUtil.ItemCallback itemCallback = differ.b.diffCallback;
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return itemCallback.areItemsTheSame(oldItem, newItem);
                }
                return oldItem == null && newItem == null;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return itemCallback.areContentsTheSame(oldItem, newItem);
                }
                // One null item against a non-null one gives false here, where AsyncListDiffer
                // throws AssertionError.
                return oldItem == null && newItem == null;
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                // A single null item gives a null payload here, where AsyncListDiffer throws
                // AssertionError.
                return oldItem != null && newItem != null ? itemCallback.getChangePayload(oldItem, newItem) : null;
            }
        });
        Executor mainThread = differ.b.mainThreadExecutor != null ? differ.b.mainThreadExecutor : g_2.h;
        mainThread.execute(() -> {
            if (differ.g == generation) {
                // No commit callback is run here, unlike AsyncListDiffer's latchList.
                differ.latch(newList, result);
            }
        });
    }
}
