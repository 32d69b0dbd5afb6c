package z0;

import android.graphics.Bitmap;

import app.delayed.ForegroundCropper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Success callback of the subject segmentation (kind 13): the photo is cut to the found subject
 * off the main thread (ForegroundCropper), which hands (result bitmap, mask) to the callback.
 */
public final class l_2 implements Function1<Object, Unit> {
    public final CoroutineScope scope;
    public final Bitmap bitmap;
    public final Function2 callback;
    public final int kind;

    public l_2(CoroutineScope scope, Bitmap bitmap, Function2 callback, int kind) {
        this.scope = scope;
        this.bitmap = bitmap;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        com.bumptech.glide.d_2.h0(scope, Dispatchers.getDefault(), 0,
                new ForegroundCropper((zd.a_2) result, bitmap, callback, null), 2);
        return Unit.INSTANCE;
    }
}
