/*
 * Coroutine step that puts the editor back to showing a plain image. It takes the bitmap in index
 * 0 of a shared array, or the view's current bitmap when that slot is empty, and sets it as the
 * image source. It then removes every sticker and makes the GL surface visible again. It does
 * nothing when the fragment has no binding.
 */
package app.editor2;

import android.graphics.Bitmap;

import app.binding2.EditorLayoutBinding;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

public final class RestoreImageFromFragmentJob extends ze.i_2 implements gf.p_2 {
    public final EditorFragment fragment;
    /**
     * Shared with whoever fills it. Only index 0 is read, and only when the job runs, so it must
     * be set by then.
     */
    public final Bitmap[] tempBitmap;

    public RestoreImageFromFragmentJob(EditorFragment editorFragment, Bitmap[] bitmaps, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = editorFragment;
        this.tempBitmap = bitmaps;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new RestoreImageFromFragmentJob(this.fragment, this.tempBitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RestoreImageFromFragmentJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        EditorLayoutBinding binding = (EditorLayoutBinding) this.fragment.binding;
        // A null binding means the fragment has no view, so nothing is restored.
        if (binding != null) {
            Bitmap source = this.tempBitmap[0];
            PhotoEditorView photoEditorView = binding.photoEditorView;
            Bitmap image = source;
            // While slot 0 is still null, the view's current bitmap is set back as its own source.
            if (source == null) {
                image = photoEditorView.getCurrentBitmap();
            }
            photoEditorView.setImageSource(image);
            // Clears the sticker list in place, removing all stickers from the view in one step.
            photoEditorView.getStickers().clear();
            // Alpha 1 makes the GL surface fully visible again, reversing the alpha 0 set by the
            // hide jobs.
            photoEditorView.getGLSurfaceView().setAlpha(1.0f);
        }
        return kotlin.Unit.INSTANCE;
    }
}
