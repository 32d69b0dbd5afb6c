// Stands for androidx.recyclerview.widget.ListUpdateCallback (short names: b onInserted, c onRemoved).
package androidx.recyclerview.widget;

public interface n0_2 extends ListUpdateCallback {
    default void b(int position, int count) {
        onInserted(position, count);
    }

    default void c(int position, int count) {
        onRemoved(position, count);
    }
}
