/*
 * Coroutine body that hides the editor's GL surface by setting its alpha to 0, reaching the
 * surface through the fragment's current binding. invoke creates a fresh copy bound to the given
 * continuation and runs its body once. The body finishes without suspending and returns Unit. When
 * the binding or the photo editor view is null, it does nothing.
 */
package app.editor2;

import android.view.View;

import app.binding2.EditorLayoutBinding;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

public final class HideGlSurfaceFromFragmentJob extends ze.i_2 implements gf.p_2 {
    public final EditorFragment fragment;

    public HideGlSurfaceFromFragmentJob(EditorFragment editorFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = editorFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new HideGlSurfaceFromFragmentJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideGlSurfaceFromFragmentJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        EditorLayoutBinding binding = (EditorLayoutBinding) this.fragment.binding;
        PhotoEditorView photoEditorView;
        // The binding is read from the fragment each time the job runs, so a view recreated since
        // the job was built is still found.
        View glSurfaceView = binding != null && (photoEditorView = binding.photoEditorView) != null ? photoEditorView.getGLSurfaceView() : null;
        if (glSurfaceView != null) {
            // The view stays laid out and keeps its space; only its drawing becomes invisible.
            glSurfaceView.setAlpha(0.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
