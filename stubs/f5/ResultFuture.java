// Stands for androidx.work's SettableFuture (obfuscated f5.ResultFuture); hands on to the library's SettableFuture.
package f5;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResultFuture {
    public final SettableFuture<Object> future = SettableFuture.create();

    /** Completes with the value, or follows it when it is a future. */
    @SuppressWarnings("unchecked")
    public boolean set(Object value) {
        if (value instanceof ListenableFuture) {
            return future.setFuture((ListenableFuture<Object>) value);
        }
        return future.set(value);
    }

    public boolean setResult(Object result) {
        return future.set(result);
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }
}
