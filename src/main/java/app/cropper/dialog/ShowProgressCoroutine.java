/*
 * Turns the crop dialog's loading state on; SaveBitmapCoroutine and ShowErrorCoroutine make the
 * matching calls with false. create builds a new instance around the same dialog and ignores the
 * scope argument, and invoke runs that instance once with Unit, so the body finishes without
 * suspending.
 */
package app.cropper.dialog;

public final class ShowProgressCoroutine extends ze.i_2 implements gf.p_2 {
    public final /* synthetic */ InstagramCropDialog this_InstagramCropDialog;

    public ShowProgressCoroutine(InstagramCropDialog $receiver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this_InstagramCropDialog = $receiver;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowProgressCoroutine(this.this_InstagramCropDialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowProgressCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0($result);
        // Only the two other dialog coroutines pass false to showLoading, so one of them has to
        // run afterwards to turn this state off again.
        InstagramCropDialog.showLoading(this.this_InstagramCropDialog, true);
        return kotlin.Unit.INSTANCE;
    }
}
