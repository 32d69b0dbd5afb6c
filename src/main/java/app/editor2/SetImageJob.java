/*
 * Coroutine step that sets one fixed bitmap as the editor view's image source and then finishes
 * with Unit. create copies the captured binding and bitmap into each new instance, and invoke runs
 * that copy. The binding is used with no null check, so it must still be valid when the job runs.
 */
package app.editor2;

import android.graphics.Bitmap;

import app.binding2.EditorLayoutBinding;

public final class SetImageJob extends ze.i_2 implements gf.p_2 {
    public final EditorLayoutBinding binding;
    public final Bitmap bitmap;

    public SetImageJob(EditorLayoutBinding editorLayoutBinding, Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = editorLayoutBinding;
        // Captured when the job is built. Every copy made by create refers to the same bitmap
        // object.
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new SetImageJob(this.binding, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetImageJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        // Touches a view, so the job has to run on the main thread.
        this.binding.photoEditorView.setImageSource(this.bitmap);
        return kotlin.Unit.INSTANCE;
    }
}
