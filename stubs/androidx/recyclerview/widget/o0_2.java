// Stands for androidx.recyclerview.widget.AdapterListUpdateCallback: list updates go to the adapter's notify calls.
package androidx.recyclerview.widget;

public final class o0_2 implements n0_2 {
    private final AdapterListUpdateCallback callback;

    public o0_2(RecyclerView.Adapter adapter) {
        this.callback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        callback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        callback.onChanged(position, count, payload);
    }
}
