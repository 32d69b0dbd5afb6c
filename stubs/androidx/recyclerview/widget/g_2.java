// Stands for androidx.recyclerview.widget.AsyncListDiffer (short names: a update callback, b config, d listeners,
// e list, f read-only list, g generation, h main-thread executor; a(Runnable) reports the committed list).
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class g_2 {
    public static final Executor h = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public final n0_2 a;
    public final h.d_2 b;
    public final List d = new CopyOnWriteArrayList();
    public List e;
    public List f = Collections.emptyList();
    public int g;
    private List previous = Collections.emptyList();

    public g_2(n0_2 updateCallback, h.d_2 config) {
        this.a = updateCallback;
        this.b = config;
    }

    /** Tells the listeners of the list now shown, then runs commitCallback. */
    public void a(Runnable commitCallback) {
        List previousList = this.previous;
        this.previous = this.f;
        for (Object listener : this.d) {
            ((m0_2) listener).a(previousList, this.f);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    /** Shows newList once its diff against the old list is known, as AsyncListDiffer's latchList does. */
    public void latch(List newList, DiffUtil.DiffResult result) {
        this.e = newList;
        this.f = Collections.unmodifiableList(newList);
        result.dispatchUpdatesTo(this.a);
        a(null);
    }
}
