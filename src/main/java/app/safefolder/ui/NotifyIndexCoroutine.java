/*
 * Delivers a stored index to a stored callback inside a coroutine, boxing the int as an Integer
 * for the Function1 call. create makes a fresh instance with the same callback and index and
 * ignores the scope, and invoke runs it once with Unit; whatever the callback returns is
 * discarded.
 */
package app.safefolder.ui;

public final class NotifyIndexCoroutine extends ze.i_2 implements gf.p_2 {
    public final /* synthetic */ kotlin.jvm.functions.Function1 $callback;
    public final /* synthetic */ int $index;

    public NotifyIndexCoroutine(kotlin.jvm.functions.Function1 $callback, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = $callback;
        this.$index = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NotifyIndexCoroutine(this.$callback, this.$index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyIndexCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0($result);
        // The callback runs on whatever dispatcher started this coroutine, so the caller decides
        // which thread any work inside it uses.
        this.$callback.invoke(new Integer(this.$index));
        return kotlin.Unit.INSTANCE;
    }
}
