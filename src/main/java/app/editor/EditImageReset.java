/*
 * Coroutine body that resets the editor view to the first bitmap of a given array, clears all
 * stickers, makes the GL surface opaque again and then tells the activity the image changed.
 * invoke builds a fresh copy bound to the new continuation through create and runs that copy's
 * body once with Unit.
 */
package app.editor;

import android.graphics.Bitmap;

import com.melvalio.photoeditortest.activity.EditImageActivity;

public final class EditImageReset extends ze.i_2 implements gf.p_2 {

    /**
     * Only element 0 is read; an empty array makes the body throw.
     */
    public final Bitmap[] bitmaps;

    public final EditImageActivity activity;

    public EditImageReset(EditImageActivity editImageActivity, Bitmap[] bitmapArr, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = editImageActivity;
        this.bitmaps = bitmapArr;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new EditImageReset(this.activity, this.bitmaps, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditImageReset) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        EditImageActivity editImageActivity = this.activity;
        editImageActivity.getBinding().photoEditorView.setImageSource(this.bitmaps[0]);
        editImageActivity.getBinding().photoEditorView.getStickers().clear();
        // Alpha 1 undoes GlSurfaceHider, which sets the same surface to alpha 0.
        editImageActivity.getBinding().photoEditorView.getGLSurfaceView().setAlpha(1.0f);

        // The notification comes last, so the activity sees the new source and the emptied sticker
        // list.
        editImageActivity.onImageUpdated();
        return kotlin.Unit.INSTANCE;
    }
}
