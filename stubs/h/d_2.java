// Stands for androidx.recyclerview.widget.AsyncDifferConfig (short name: E background executor).
package h;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

public final class d_2 {
    public final Executor mainThreadExecutor;
    public final Object E;
    public final DiffUtil.ItemCallback diffCallback;

    /**
     * The kind argument is ignored; AsyncDifferConfig takes no such value.
     */
    public d_2(Executor mainThreadExecutor, Executor backgroundThreadExecutor, DiffUtil.ItemCallback diffCallback, int kind) {
        this.mainThreadExecutor = mainThreadExecutor;
        this.E = backgroundThreadExecutor;
        this.diffCallback = diffCallback;
    }
}
