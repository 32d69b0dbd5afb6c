/*
 * Bundles a main-thread Handler, an executor that posts to it, a PoolExecutor over the supplied
 * service, and a TaskDispatcher running on that pool.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import e5.PoolExecutor;

import java.util.concurrent.ExecutorService;

import qf.TaskDispatcher;

public final class AppExecutors implements FileTaskListener {
    public final Handler mainHandler;
    public final DelegatingExecutor mainExecutor;
    public final e5.PoolExecutor serialExecutor;

    public final TaskDispatcher dispatcher;

    public AppExecutors(ExecutorService service) {
        mainHandler = new Handler(Looper.getMainLooper());
        mainExecutor = new DelegatingExecutor(this, 0);
        serialExecutor = new e5.PoolExecutor(service);
        // serialExecutor must be assigned before this line, or the dispatcher would receive null.
        dispatcher = new TaskDispatcher(serialExecutor);
    }
}
