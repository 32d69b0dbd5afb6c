/*
 * Coroutine body that sets the editor's GL surface view to alpha 0 so it stops showing, without
 * removing it from the layout. create and invoke give each run its own instance bound to a
 * continuation, and invokeSuspend completes at once with Unit. The fragment's binding and editor
 * view are read at run time, and a null in either skips the change.
 */
package app.editor2;

import android.view.View;

import app.binding2.EditorLayoutBinding;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

public final class HideGlSurfaceJob extends ze.i_2 implements gf.p_2 {
    public final EditorFragment fragment;

    public HideGlSurfaceJob(EditorFragment editorFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = editorFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new HideGlSurfaceJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideGlSurfaceJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        EditorLayoutBinding binding = (EditorLayoutBinding) this.fragment.binding;
        PhotoEditorView photoEditorView;
        // Both null checks run before the surface is fetched, so a detached fragment ends the job
        // quietly.
        View glSurfaceView = binding != null && (photoEditorView = binding.photoEditorView) != null ? photoEditorView.getGLSurfaceView() : null;
        if (glSurfaceView != null) {
            // Because only alpha changes, the RestoreImage jobs can show the surface again by
            // setting alpha to 1.
            glSurfaceView.setAlpha(0.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
