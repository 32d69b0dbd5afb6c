/*
 * Reports a failed crop: it turns the dialog's loading state off and shows a short toast with the
 * exception's text. create copies the captured dialog and exception into a new instance and
 * ignores the scope argument, and invoke runs that instance straight through with Unit; nothing
 * here suspends.
 */
package app.cropper.dialog;

import android.widget.Toast;

public final class ShowErrorCoroutine extends ze.i_2 implements gf.p_2 {
    public final /* synthetic */ InstagramCropDialog this_InstagramCropDialog;
    public final /* synthetic */ Exception $e;

    public ShowErrorCoroutine(InstagramCropDialog $receiver, Exception $e, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this_InstagramCropDialog = $receiver;
        this.$e = $e;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowErrorCoroutine(this.this_InstagramCropDialog, this.$e, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0($result);
        InstagramCropDialog.showLoading(this.this_InstagramCropDialog, false);
        // Concatenation calls the exception's toString, so the toast shows its class name followed
        // by its message when there is one.
        Toast.makeText(this.this_InstagramCropDialog.getContext(), "Error: " + this.$e, 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
