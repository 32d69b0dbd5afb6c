package app.dispatch;

import app.player.controls.AppUtils;
import qf.CoroutineExceptionHandler;
import xe.AbstractCoroutineContextElement;
import xe.CoroutineContext;

/**
 * BaseImporter puts this handler in its context. Uncaught coroutine exceptions are printed, then
 * passed to the importer's onError.
 */
public final class ErrorLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseImporter importer;

    public ErrorLogger(BaseImporter importTask) {
        super(AppUtils.defaultHelper);
        importer = importTask;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        exception.printStackTrace();
        importer.onError(exception);
    }
}
