/*
 * Coroutine step that restores the editor view from a shared one-slot array. It uses the bitmap in
 * index 0 if present, otherwise the view's current bitmap, and then clears all stickers and makes
 * the GL surface fully opaque. Unlike the fragment-based variant, it works on a binding captured
 * at construction and does no null check, so that binding must be non-null.
 */
package app.editor2;

import android.graphics.Bitmap;

import app.binding2.EditorLayoutBinding;
import com.melvalio.photoeditortest.view.PhotoEditorView;

public final class RestoreImageJob extends ze.i_2 implements gf.p_2 {
    /**
     * Held directly, so the job acts on this binding even if the fragment's own binding has
     * changed since.
     */
    public final EditorLayoutBinding binding;
    public final Bitmap[] tempBitmap;

    public RestoreImageJob(EditorLayoutBinding editorLayoutBinding, Bitmap[] bitmaps, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = editorLayoutBinding;
        this.tempBitmap = bitmaps;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        return new RestoreImageJob(this.binding, this.tempBitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RestoreImageJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        EditorLayoutBinding binding = this.binding;
        PhotoEditorView photoEditorView = binding.photoEditorView;
        // Index 0 is read at run time, so a value written into the array after the job was built
        // is still used.
        Bitmap source = this.tempBitmap[0];
        Bitmap image = source;
        if (source == null) {
            image = photoEditorView.getCurrentBitmap();
        }
        photoEditorView.setImageSource(image);
        // Stickers are cleared after the new source is set, so the restored image is left with no
        // stickers.
        binding.photoEditorView.getStickers().clear();
        binding.photoEditorView.getGLSurfaceView().setAlpha(1.0f);
        return kotlin.Unit.INSTANCE;
    }
}
