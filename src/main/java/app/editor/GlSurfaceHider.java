package app.editor;

import com.melvalio.photoeditortest.activity.EditImageActivity;

/**
 * Coroutine body that makes the editor's GL surface fully transparent.
 */
public final class GlSurfaceHider extends ze.i_2 implements gf.p_2 {

    public final EditImageActivity activity;

    public GlSurfaceHider(EditImageActivity editImageActivity, xe.d_2 continuation2) {
        super(2, continuation2);
        this.activity = editImageActivity;
    }

    @Override
    public final xe.d_2 create(Object obj, xe.d_2 continuation2) {
        return new GlSurfaceHider(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GlSurfaceHider) create((qf.v) obj,
                (xe.d_2) obj2)).invokeSuspend(ue.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ye.a_2 coroutineSingletons = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        int i = EditImageActivity.ID;
        // Alpha 0 keeps the view in the layout. EditImageReset sets the alpha back to 1.
        this.activity.getBinding().photoEditorView.getGLSurfaceView().setAlpha(0.0f);
        return ue.k_2.a;
    }
}
