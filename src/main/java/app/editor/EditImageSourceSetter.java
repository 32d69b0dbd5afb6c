package app.editor;

import android.graphics.Bitmap;

import com.melvalio.photoeditortest.activity.EditImageActivity;

/**
 * Coroutine body that replaces the photo editor's image with the given bitmap.
 */
public final class EditImageSourceSetter extends ze.i_2 implements gf.p_2 {

    public final Bitmap bitmap;

    public final EditImageActivity activity;

    public EditImageSourceSetter(EditImageActivity editImageActivity, Bitmap bitmap, xe.d_2 continuation2) {
        super(2, continuation2);
        this.activity = editImageActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final xe.d_2 create(Object obj, xe.d_2 continuation2) {
        return new EditImageSourceSetter(this.activity, this.bitmap, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditImageSourceSetter) create((qf.v) obj,
                (xe.d_2) obj2)).invokeSuspend(ue.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ye.a_2 coroutineSingletons = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        int i = EditImageActivity.ID;
        EditImageActivity editImageActivity = this.activity;
        editImageActivity.getBinding().photoEditorView.setImageSource(this.bitmap);

        // onImageUpdated runs after setImageSource, so it sees the new image. EditImageReset uses
        // the same order.
        editImageActivity.onImageUpdated();
        return ue.k_2.a;
    }
}
