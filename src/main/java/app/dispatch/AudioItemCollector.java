/*
 * Adds each Trash item it receives to the results list of a DeleteTask, running as a coroutine
 * body. create keeps the received item on a new instance, and invoke runs that instance at once.
 */
package app.dispatch;

import app.media.Trash;
import app.util4.AppUtils;
import com.bumptech.glide.d_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AudioItemCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final DeleteTask scanner;

    public AudioItemCollector(DeleteTask task, Continuation completion) {
        super(2, completion);
        scanner = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AudioItemCollector audioItemCollector = new AudioItemCollector(scanner, continuation);
        // The received value is the element to collect; invokeSuspend reads it from here.
        audioItemCollector.item = obj;
        return audioItemCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioItemCollector) create((Trash) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);
        Trash item = (Trash) this.item;
        // A null item is dropped. Any item that arrives after isJobActive reports the task
        // inactive is also dropped.
        if (item != null && AppUtils.isJobActive(scanner)) scanner.getResults().add(item);
        return Unit.INSTANCE;
    }
}
