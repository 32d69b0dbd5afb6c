/*
 * Opens the crop dialog for a given bitmap, with the activity as the dialog's callback. The dialog
 * gets two bitmaps in separate fields: the passed one as the photo, and the editor view's current
 * bitmap as the blurred one. All fields are set before show is called.
 */
package app.editor;

import android.graphics.Bitmap;

import app.cropper.dialog.InstagramCropDialog;

import com.melvalio.photoeditortest.activity.EditImageActivity;

public final class OpenEditDialog extends ze.i_2 implements gf.p_2 {

    public final Bitmap bitmap;


    public final EditImageActivity activity;

    public OpenEditDialog(EditImageActivity editImageActivity, Bitmap bitmap, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = editImageActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new OpenEditDialog(this.activity, this.bitmap, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenEditDialog) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        final EditImageActivity editImageActivity = this.activity;
        // Read when the body runs, so it reflects what the editor view holds then, not when this
        // object was built.
        Bitmap currentBitmap = editImageActivity.getBinding().photoEditorView.getCurrentBitmap();
        final InstagramCropDialog instagramCropDialog = new InstagramCropDialog();

        instagramCropDialog.photoBitmap = this.bitmap;

        instagramCropDialog.blurredBitmap = currentBitmap;

        // The activity is stored as the dialog's callback, so it must be of the dialog's callback
        // type.
        instagramCropDialog.callback = editImageActivity;


        instagramCropDialog.show(editImageActivity.F(), "");

        return kotlin.Unit.INSTANCE;
    }
}
