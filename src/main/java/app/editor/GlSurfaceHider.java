/*
 * Coroutine body that makes the edit activity's GL surface fully transparent without removing it.
 * Later code can bring it back by raising the alpha, as EditImageReset does with 1. Only alpha
 * changes, so the view keeps its layout and size and still receives touch events.
 */
package app.editor;

import com.melvalio.photoeditortest.activity.EditImageActivity;

public final class GlSurfaceHider extends ze.i_2 implements gf.p_2 {

    public final EditImageActivity activity;

    public GlSurfaceHider(EditImageActivity editImageActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = editImageActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new GlSurfaceHider(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GlSurfaceHider) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        // Alpha 0 only; the view's visibility flag is left as it was.
        this.activity.getBinding().photoEditorView.getGLSurfaceView().setAlpha(0.0f);
        return kotlin.Unit.INSTANCE;
    }
}
