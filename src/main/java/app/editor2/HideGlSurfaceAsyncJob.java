/*
 * Coroutine body that makes the editor's GL surface view fully transparent while leaving it in the
 * layout. create copies the job onto a new continuation, invoke builds and runs that copy once,
 * and invokeSuspend does the work without suspending and returns Unit. Nothing happens when the
 * fragment's binding or its photo editor view is absent.
 */
package app.editor2;

import android.view.View;

import app.binding2.EditorLayoutBinding;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

public final class HideGlSurfaceAsyncJob extends ze.i_2 implements gf.p_2 {
    public final EditorFragment fragment;

    public HideGlSurfaceAsyncJob(EditorFragment editorFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = editorFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new HideGlSurfaceAsyncJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideGlSurfaceAsyncJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        EditorLayoutBinding binding = (EditorLayoutBinding) this.fragment.binding;
        PhotoEditorView photoEditorView;
        // A missing binding or editor view gives no surface here, so the alpha step is skipped.
        View glSurfaceView = binding != null && (photoEditorView = binding.photoEditorView) != null ? photoEditorView.getGLSurfaceView() : null;
        if (glSurfaceView != null) {
            // Alpha 0 hides the surface but keeps its size and position in the layout. Setting
            // alpha back to 1 shows it again.
            glSurfaceView.setAlpha(0.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
