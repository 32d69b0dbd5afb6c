package app.favorite;

import qf.v;

/**
 * Coroutine body whose only job is to call callback with the fixed index.
 */
public final class FavoriteIndexSender extends ze.i_2 implements gf.p_2 {

    public final gf.l_2 callback;
    public final int index;

    public FavoriteIndexSender(gf.l_2 callback, int index, xe.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final xe.d_2 create(Object obj, xe.d_2 continuation) {
        // The incoming scope is ignored; the copy keeps the same callback and index.
        return new FavoriteIndexSender(this.callback, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FavoriteIndexSender sender = (FavoriteIndexSender) create((v) scope, (xe.d_2) continuation);
        ue.k_2 unit = ue.k_2.a;
        sender.invokeSuspend(unit);
        return unit;
    }

    // Passes the stored index to the callback.
    @Override
    public final Object invokeSuspend(Object obj) {
        ye.a_2 coroutineSingletons = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        // The index is boxed to Integer for the callback.
        this.callback.invoke(new Integer(this.index));
        return ue.k_2.a;
    }
}
