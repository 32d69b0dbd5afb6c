// Stands for kotlinx.coroutines' CoroutineDispatcher type as the app's dispatcher holder names its worker dispatcher.
package schedulers;

public final class WorkerDispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public WorkerDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
