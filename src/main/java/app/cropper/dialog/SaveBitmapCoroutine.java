/*
 * Runs the last step of a crop: it turns the dialog's loading state off, then either hands the
 * bitmap to the dialog's callback and dismisses the dialog, or, when the bitmap is null, shows an
 * error toast. create copies the dialog and bitmap into a fresh instance and keeps the scope
 * argument, and invoke builds that instance and runs invokeSuspend once with Unit; the body never
 * suspends.
 */
package app.cropper.dialog;

import android.graphics.Bitmap;
import android.widget.Toast;

public final class SaveBitmapCoroutine extends ze.i_2 implements gf.p_2 {
    public Object scope;
    public final /* synthetic */ InstagramCropDialog this_InstagramCropDialog;
    public final /* synthetic */ Bitmap $bitmap;

    public SaveBitmapCoroutine(InstagramCropDialog $receiver, Bitmap $bitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this_InstagramCropDialog = $receiver;
        this.$bitmap = $bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SaveBitmapCoroutine saveBitmapCoroutine = new SaveBitmapCoroutine(this.this_InstagramCropDialog, this.$bitmap, continuation);
        saveBitmapCoroutine.scope = obj;
        return saveBitmapCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBitmapCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result = obj;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0($result);
        kotlinx.coroutines.CoroutineScope this_$iv = (kotlinx.coroutines.CoroutineScope) this.scope;
        InstagramCropDialog.showLoading(this.this_InstagramCropDialog, false);
        Bitmap $this$let = this.$bitmap;
        // obj is reused as a marker: it stays null only when the bitmap is null, which is what
        // triggers the toast below.
        obj = null;
        if ($this$let != null) {
            BitmapCallback bitmapCallback = this.this_InstagramCropDialog.callback;
            // A missing callback is skipped but the dialog is still dismissed, so in that case the
            // bitmap goes nowhere.
            if (bitmapCallback != null) {
                bitmapCallback.onBitmapReady($this$let);
            }
            this.this_InstagramCropDialog.dismiss();
            obj = kotlin.Unit.INSTANCE;
        }
        if (obj == null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.this_InstagramCropDialog.getContext(), "Error: Could not save image", 0).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
