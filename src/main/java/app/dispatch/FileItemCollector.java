/*
 * Adds each SafeFolder it receives to the recovered-files list of a RecoverFilesTask, running as a
 * coroutine body. create keeps the received item on a new instance, and invoke runs that instance
 * at once.
 */
package app.dispatch;

import app.media.SafeFolder;
import com.bumptech.glide.d_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FileItemCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final RecoverFilesTask scanner;

    public FileItemCollector(RecoverFilesTask task, Continuation completion) {
        super(2, completion);
        scanner = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileItemCollector fileItemCollector = new FileItemCollector(scanner, continuation);
        // The received value is the element to collect; invokeSuspend reads it from here.
        fileItemCollector.item = obj;
        return fileItemCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileItemCollector) create((SafeFolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);
        SafeFolder item = (SafeFolder) this.item;
        // The item is added on every call. No null check and no job-activity check are made here.
        scanner.getRecoveredFiles().add(item);
        return Unit.INSTANCE;
    }
}
