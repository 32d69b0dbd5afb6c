// Stands for androidx.work's WorkerWrapper (obfuscated e5.WorkerWrapper): its worker and its state slot, whose result is a StopResult once the worker was stopped.
package e5;

import androidx.work.ListenableWorker;

public final class WorkerWrapper {
    public final ListenableWorker worker;
    public final State state = new State();

    public WorkerWrapper(ListenableWorker worker) {
        this.worker = worker;
    }

    public static final class State {
        public Object result;
    }
}
