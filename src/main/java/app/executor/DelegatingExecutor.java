/*
 * Executor whose type picks a route: 0 posts the task to an AppExecutors main handler, and any
 * other value hands a WrappedRunnable to an Executor target.
 */
package app.executor;

import hb.WrappedRunnable;

import java.util.concurrent.Executor;

public final class DelegatingExecutor implements Executor {
    public final int type;
    public final Object target;

    public DelegatingExecutor(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        final Object value = this.target;
        final Runnable r = runnable;
        // The target's class must match the type, otherwise the cast throws ClassCastException
        // when a task is submitted.
        switch (this.type) {
            case 0:
                ((AppExecutors) value).mainHandler.post(r);
                return;
            default:
                ((Executor) value).execute(new WrappedRunnable(r, 0));
                return;
        }
    }
}
