/*
 * Coroutine step that passes the fragment and a captured bitmap to
 * GalleryUtils.runIfActivityAdded, wrapped in an ActionLambda of kind 10. The job itself only
 * forwards these and returns Unit. create copies the fragment and bitmap into each new instance,
 * so every run uses the same bitmap.
 */
package app.editor2;

import android.graphics.Bitmap;

import app.callback.ActionLambda;
import app.common.GalleryUtils;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;

public final class ShowBitmapDialogJob extends ze.i_2 implements gf.p_2 {
    public final EditorFragment fragment;
    /**
     * Captured at construction; the job keeps the bitmap reference until the lambda is handed
     * over.
     */
    public final Bitmap bitmap;

    public ShowBitmapDialogJob(EditorFragment editorFragment, Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = editorFragment;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new ShowBitmapDialogJob(this.fragment, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowBitmapDialogJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        Bitmap bitmap = this.bitmap;
        EditorFragment fragment = this.fragment;
        // The lambda carries both the fragment and the bitmap, so it needs nothing else from the
        // job whenever the helper runs it.
        GalleryUtils.runIfActivityAdded(fragment, new ActionLambda(10, fragment, bitmap));
        return kotlin.Unit.INSTANCE;
    }
}
