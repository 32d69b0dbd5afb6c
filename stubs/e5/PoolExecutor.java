// Stands for androidx.work.impl.utils.SerialExecutorImpl (WorkManager, served): runs tasks one at a time on the given executor.
package e5;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

public class PoolExecutor extends SerialExecutorImpl {
    public PoolExecutor(Executor executor) {
        super(executor);
    }
}
