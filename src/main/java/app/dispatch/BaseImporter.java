/*
 * Base class for importers that act as their own CoroutineScope. Work launched from them runs on
 * the main dispatcher, and uncaught failures go to ErrorLogger, which passes them to subclasses
 * through onError. startScan hands d_2.h0 a lambda that runs a RecoveryJob over the given list.
 * cancel passes the IO context to AppUtils.cancelJobIfPresent and then cancels any stored job.
 */
package app.dispatch;

import app.util4.AppUtils;
import com.bumptech.glide.d_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class BaseImporter implements CoroutineScope {

    public Job job;
    public final MainCoroutineDispatcher dispatcher;
    public final ErrorLogger exceptionHandler;
    public final CoroutineContext scope;

    public BaseImporter() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        exceptionHandler = new ErrorLogger(this);
        scope = Dispatchers.getIO();
    }

    public abstract Object process(Object obj, Continuation continuation);

    public abstract void onError(Throwable th);

    public abstract void onResult(Object obj);

    public abstract void onFinish();

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Adding ErrorLogger to the context here means every coroutine started from this scope
        // reports its failures to onError.
        return dispatcher.plus(exceptionHandler);
    }

    public final void cancel() {
        AppUtils.cancelJobIfPresent(scope, null);
        Job runningJob = job;
        if (runningJob != null) {
            runningJob.cancel(null);
        }
        // The job is cleared so that a later cancel finds no job to stop.
        job = null;
    }

    public final void startScan(List input) {
        d_2.h0(this, null, 0, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (s, c) -> new RecoveryJob(this, input).run(c), 3);
    }
}
