// Stands for androidx.recyclerview.widget.AsyncDifferConfig.Builder (short names: a background executor, b executor lock, c shared diff executor).
package androidx.recyclerview.widget;

import java.util.concurrent.Executor;

public final class c_2 {
    public static final Object b = new Object();
    public static Executor c;
    public Executor a;
    public final DiffUtil.ItemCallback diffCallback;

    public c_2(DiffUtil.ItemCallback diffCallback) {
        this.diffCallback = diffCallback;
    }
}
