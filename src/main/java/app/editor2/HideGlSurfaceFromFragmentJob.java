package app.editor2;

import android.view.View;

import app.binding2.EditorLayoutBinding;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

/**
 * Same work as the other hide jobs: GL surface alpha goes to 0 and stays laid out.
 */
public final class HideGlSurfaceFromFragmentJob extends ze.i_2 implements gf.p_2 {
    public final EditorFragment fragment;

    public HideGlSurfaceFromFragmentJob(EditorFragment editorFragment, xe.d_2 continuation) {
        super(2, continuation);
        this.fragment = editorFragment;
    }

    @Override
    public final xe.d_2 create(Object scope, xe.d_2 continuation) {
        return new HideGlSurfaceFromFragmentJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideGlSurfaceFromFragmentJob) this.create((qf.v) scope, (xe.d_2) continuation)).invokeSuspend(ue.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ye.a_2 suspended = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        EditorLayoutBinding binding = (EditorLayoutBinding) this.fragment.binding;
        PhotoEditorView photoEditorView;
        // The binding is read from the fragment at run time and may be null by then. Any missing
        // link skips the hide.
        View glSurfaceView = binding != null && (photoEditorView = binding.photoEditorView) != null ? photoEditorView.getGLSurfaceView() : null;
        if (glSurfaceView != null) {
            glSurfaceView.setAlpha(0.0f);
        }
        return ue.k_2.a;
    }
}
