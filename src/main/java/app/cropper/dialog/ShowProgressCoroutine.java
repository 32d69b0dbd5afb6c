package app.cropper.dialog;

/**
 * Turns the dialog's loading state on. SaveBitmapCoroutine and ShowErrorCoroutine turn it off
 * again.
 */
public final class ShowProgressCoroutine extends ze.i_2 implements gf.p_2 {
    public final /* synthetic */ InstagramCropDialog this_InstagramCropDialog;

    public ShowProgressCoroutine(InstagramCropDialog $receiver, xe.d_2 continuation) {
        super(2, continuation);
        this.this_InstagramCropDialog = $receiver;
    }

    @Override
    public final xe.d_2 create(Object obj, xe.d_2 continuation) {
        return new ShowProgressCoroutine(this.this_InstagramCropDialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowProgressCoroutine) create((qf.v) obj, (xe.d_2) obj2)).invokeSuspend(ue.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result = obj;
        ye.a_2 coroutine_suspended = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0($result);
        InstagramCropDialog.showLoading(this.this_InstagramCropDialog, true);
        return ue.k_2.a;
    }
}
