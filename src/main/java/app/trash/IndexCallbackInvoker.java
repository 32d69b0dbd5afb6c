/*
 * Suspend-lambda body that calls a stored one-argument callback with a stored index. create copies
 * the callback and index into a new instance bound to the given continuation, invoke runs that
 * copy's invokeSuspend at once, and the body finishes without suspending.
 */
package app.trash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class IndexCallbackInvoker extends ze.i_2 implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final int currentIndex;

    public IndexCallbackInvoker(Function1 function1, int i, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.currentIndex = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only callback and index carry over to the copy.
        return new IndexCallbackInvoker(this.callback, this.currentIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IndexCallbackInvoker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        // The index is boxed as an Integer because Function1 takes an Object argument.
        this.callback.invoke(new Integer(this.currentIndex));
        return Unit.INSTANCE;
    }
}
