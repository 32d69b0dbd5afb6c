/*
 * Exception handler placed in the coroutine context of an importer. Each uncaught exception is
 * printed with its stack trace and then handed to that importer's onError.
 */
package app.dispatch;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseImporter importer;

    public ErrorLogger(BaseImporter importTask) {
        // Registering under this key lets coroutines find this object as their exception handler.
        super(CoroutineExceptionHandler.Key);
        importer = importTask;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        exception.printStackTrace();
        importer.onError(exception);
    }
}
