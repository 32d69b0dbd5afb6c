package app.editor2;

import android.view.View;

import app.binding2.EditorLayoutBinding;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

/**
 * Same alpha-0 hide of the GL surface as the other hide jobs. The view stays laid out.
 */
public final class HideGlSurfaceAsyncJob extends ze.i_2 implements gf.p_2 {
    public final EditorFragment fragment;

    public HideGlSurfaceAsyncJob(EditorFragment editorFragment, xe.d_2 continuation) {
        super(2, continuation);
        this.fragment = editorFragment;
    }

    @Override
    public final xe.d_2 create(Object scope, xe.d_2 continuation) {
        return new HideGlSurfaceAsyncJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideGlSurfaceAsyncJob) this.create((qf.v) scope, (xe.d_2) continuation)).invokeSuspend(ue.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ye.a_2 suspended = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        EditorLayoutBinding binding = (EditorLayoutBinding) this.fragment.binding;
        PhotoEditorView photoEditorView;
        // The fragment binding may already be cleared. Any null link makes the job do nothing.
        View glSurfaceView = binding != null && (photoEditorView = binding.photoEditorView) != null ? photoEditorView.getGLSurfaceView() : null;
        if (glSurfaceView != null) {
            glSurfaceView.setAlpha(0.0f);
        }
        return ue.k_2.a;
    }
}
