// Stands for media3-session's handler tasks: kind 16 tells a state callback of the session player and the resolved
// start position; kind 5 runs the controller task and then completes the caller's result through the mapper.
package runnables;

import app.mediasession.ControllerInfo;
import app.mediasession.ControllerRunnable;
import app.mediasession.ResultMapper;
import app.mediasession.SessionCore;
import app.mediasession.StateCallback;

import futures.CompletableResult;

public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((StateCallback) second).notifyState(((SessionCore) first).player, (ControllerInfo) third);
                return;
            default:
                ((ControllerRunnable) second).run();
                ((CompletableResult) first).set(((ResultMapper) third).apply(null));
        }
    }
}
