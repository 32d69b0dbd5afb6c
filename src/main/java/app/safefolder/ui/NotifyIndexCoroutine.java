package app.safefolder.ui;

/**
 * Passes the stored index to the stored callback when run. The index is boxed as an Integer
 * because the callback takes an Object.
 */
public final class NotifyIndexCoroutine extends ze.i_2 implements gf.p_2 {
    public final /* synthetic */ gf.l_2 $callback;
    public final /* synthetic */ int $index;

    public NotifyIndexCoroutine(gf.l_2 $callback, int i, xe.d_2 continuation) {
        super(2, continuation);
        this.$callback = $callback;
        this.$index = i;
    }

    @Override
    public final xe.d_2 create(Object obj, xe.d_2 continuation) {
        return new NotifyIndexCoroutine(this.$callback, this.$index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyIndexCoroutine) create((qf.v) obj, (xe.d_2) obj2)).invokeSuspend(ue.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result = obj;
        ye.a_2 coroutine_suspended = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0($result);
        this.$callback.invoke(new Integer(this.$index));
        return ue.k_2.a;
    }
}
