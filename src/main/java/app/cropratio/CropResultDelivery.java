/*
 * Coroutine body that reports a crop result: it calls the fragment's callback with the bitmap and
 * then dismisses the fragment. create copies it for a new continuation, and invoke builds such a
 * copy and runs it at once.
 */
package app.cropratio;

import android.graphics.Bitmap;

import gf.p_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class CropResultDelivery extends ze.i_2 implements p_2 {
    public final CropDialogFragment fragment;
    public final Bitmap bitmap;

    public CropResultDelivery(CropDialogFragment cropDialogFragment, Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = cropDialogFragment;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CropResultDelivery(this.fragment, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CropResultDelivery delivery = (CropResultDelivery) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never returns the suspended marker, so running it directly with Unit completes
        // the whole delivery inside invoke.
        delivery.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        CropDialogFragment fragment = this.fragment;
        CropCallback c = fragment.callback;
        // The callback runs while the dialog is still shown, and the dismissal below happens even
        // when no callback is set.
        if (c != null) {
            c.onCropped(bitmap);
        }
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
        // where a plain dismiss would throw.
        fragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
