/*
 * Coroutine step that resets the editor after processing. It puts the toolbar's progress bar back
 * to 0, shows the thumbnail bitmap cached in the shared view model, and turns rendering off. The
 * toolbar views, binding and fragment are captured when the job is built, and create passes all
 * three to each new copy. The job touches views, so it has to run on the main thread.
 */
package app.editor2;

import app.binding2.EditorLayoutBinding;
import app.binding2.ToolbarViews;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;

public final class ResetProgressJob extends ze.i_2 implements gf.p_2 {
    public final ToolbarViews toolbarViews;
    public final EditorLayoutBinding binding;
    public final EditorFragment fragment;

    public ResetProgressJob(ToolbarViews toolbarViews, EditorLayoutBinding editorLayoutBinding, EditorFragment editorFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.toolbarViews = toolbarViews;
        this.binding = editorLayoutBinding;
        this.fragment = editorFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new ResetProgressJob(this.toolbarViews, this.binding, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetProgressJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        // Resetting to 0 lets the next operation start its progress from empty.
        this.toolbarViews.progressBar.setProgress(0);
        // The thumbnail is read from the shared view model when the job runs, not when it is
        // built.
        this.binding.photoEditorView.setImageSource(this.fragment.getShareViewModel().thumbnailCache.bitmap);
        // Runs after the image source is set, so rendering off is the last state this job leaves
        // on the view.
        this.binding.photoEditorView.setRenderEnabled(false);
        return kotlin.Unit.INSTANCE;
    }
}
