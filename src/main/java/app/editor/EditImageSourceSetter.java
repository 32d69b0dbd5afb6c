/*
 * Replaces the image in the edit activity's editor view with one bitmap and then notifies the
 * activity. It runs either as a coroutine body or directly through load. Unlike EditImageReset, it
 * leaves the stickers and the GL surface alpha untouched.
 */
package app.editor;

import android.graphics.Bitmap;

import com.melvalio.photoeditortest.activity.EditImageActivity;

public final class EditImageSourceSetter extends ze.i_2 implements gf.p_2 {

    public final Bitmap bitmap;

    public final EditImageActivity activity;

    public EditImageSourceSetter(EditImageActivity editImageActivity, Bitmap bitmap, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = editImageActivity;
        this.bitmap = bitmap;
    }

    /** Direct form: runs the body at once through load(), on the caller's thread. */
    public EditImageSourceSetter(EditImageActivity editImageActivity, Bitmap bitmap) {
        this(editImageActivity, bitmap, null);
    }

    /**
     * Skips create and invoke and passes Unit straight to the body. An instance built by the
     * two-argument constructor has a null continuation, so this is the path it is meant for.
     */
    public final Object load() {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new EditImageSourceSetter(this.activity, this.bitmap, continuation2);
    }

    /**
     * Copies this body onto the given continuation, then runs the copy with Unit; the scope
     * argument is only cast, never used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditImageSourceSetter) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        EditImageActivity editImageActivity = this.activity;
        editImageActivity.getBinding().photoEditorView.setImageSource(this.bitmap);

        // Runs after the source is set, so the activity observes the new bitmap.
        editImageActivity.onImageUpdated();
        return kotlin.Unit.INSTANCE;
    }
}
