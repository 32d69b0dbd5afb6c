// Stands for kotlinx.coroutines' Dispatchers as the merged callbacks read them: BACKGROUND is Dispatchers.IO.
package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import schedulers.WorkerDispatcher;

public final class AppDispatchers {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();
    public static final WorkerDispatcher WORKER = new WorkerDispatcher(Dispatchers.getDefault());

    private AppDispatchers() {
    }
}
