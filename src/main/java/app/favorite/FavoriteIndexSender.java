/*
 * Calls the stored Function1 with the stored index, boxed as an Integer. create copies the
 * callback and index into a new instance tied to the given continuation, and invoke runs that
 * copy's invokeSuspend at once and returns Unit, so the block finishes in one pass.
 */
package app.favorite;

import kotlinx.coroutines.CoroutineScope;

public final class FavoriteIndexSender extends ze.i_2 implements gf.p_2 {

    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Passed on unchanged every time the block runs; an index of 3 reaches the callback as Integer
     * 3.
     */
    public final int index;

    public FavoriteIndexSender(kotlin.jvm.functions.Function1 callback, int index, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FavoriteIndexSender(this.callback, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FavoriteIndexSender sender = (FavoriteIndexSender) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    // Passes the stored index to the callback.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        this.callback.invoke(new Integer(this.index));
        return kotlin.Unit.INSTANCE;
    }
}
