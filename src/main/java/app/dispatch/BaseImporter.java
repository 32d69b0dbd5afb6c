package app.dispatch;

import app.util4.AppUtils;
import com.bumptech.glide.d_2;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import qf.Dispatchers;
import qf.e1_2;
import qf.h1_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Base for background file jobs. Each runs in its own coroutine scope and reports through the
 * abstract callbacks.
 */
public abstract class BaseImporter implements CoroutineScope {

    public qf.a0_2 job;
    public final h1_2 dispatcher;
    public final ErrorLogger exceptionHandler;
    public final wf.c_2 scope;

    public BaseImporter() {
        wf.d_2 defaultDispatcher = Dispatchers.a;
        dispatcher = vf.o_2.a;
        exceptionHandler = new ErrorLogger(this);
        scope = Dispatchers.b;
    }

    public abstract Object process(Object obj, Continuation continuation);

    public abstract void onError(Throwable th);

    public abstract void onResult(Object obj);

    public abstract void onFinish();

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Adding exceptionHandler sends uncaught failures through ErrorLogger to onError.
        return dispatcher.y(exceptionHandler);
    }

    public final void cancel() {
        // Cancels the scope first, then the running job. Because job is cleared, a repeated call
        // skips the job step.
        AppUtils.cancelJobIfPresent(scope, null);
        e1_2 runningJob = job;
        if (runningJob != null) {
            runningJob.e(null);
        }
        job = null;
    }

    public final void startScan(ArrayList input) {
        // Each call launches a new RecoveryJob on this scope.
        d_2.h0(this, null, 0, new RecoveryJob(this, input, null), 3);
    }
}
