/*
 * Runs as a coroutine body that calls the stored one-argument callback with Boolean.TRUE and
 * returns Unit; InvokeFalseCallback does the same with FALSE. invoke copies the callback into a
 * fresh instance through create and runs that copy once.
 */
package app.collage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeTrueCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Called once per run, with a boxed Boolean rather than a primitive value.
     */
    public final Function1 delete;

    public InvokeTrueCallback(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.delete = function1;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeTrueCallback(this.delete, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeTrueCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        this.delete.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
