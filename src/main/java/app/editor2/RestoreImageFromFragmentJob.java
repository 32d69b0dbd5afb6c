package app.editor2;

import android.graphics.Bitmap;

import app.binding2.EditorLayoutBinding;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;
import com.melvalio.photoeditortest.view.PhotoEditorView;

/**
 * Fragment-based form of the image restore. The binding is looked up when the job runs, not when
 * it is created.
 */
public final class RestoreImageFromFragmentJob extends ze.i_2 implements gf.p_2 {
    public final EditorFragment fragment;
    public final Bitmap[] tempBitmap;

    public RestoreImageFromFragmentJob(EditorFragment editorFragment, Bitmap[] bitmaps, xe.d_2 continuation) {
        super(2, continuation);
        this.fragment = editorFragment;
        this.tempBitmap = bitmaps;
    }

    @Override
    public final xe.d_2 create(Object scope, xe.d_2 continuation) {
        return new RestoreImageFromFragmentJob(this.fragment, this.tempBitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RestoreImageFromFragmentJob) this.create((qf.v) scope, (xe.d_2) continuation)).invokeSuspend(ue.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ye.a_2 suspended = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        EditorLayoutBinding binding = (EditorLayoutBinding) this.fragment.binding;
        // With no binding left, the whole restore is skipped: no image change, no sticker clear,
        // no alpha change.
        if (binding != null) {
            // An empty slot 0 falls back to the view's current bitmap.
            Bitmap source = this.tempBitmap[0];
            PhotoEditorView photoEditorView = binding.photoEditorView;
            Bitmap image = source;
            if (source == null) {
                image = photoEditorView.getCurrentBitmap();
            }
            photoEditorView.setImageSource(image);
            photoEditorView.getStickers().clear();
            // Alpha 1 reverses the alpha-0 hide from the hide jobs.
            photoEditorView.getGLSurfaceView().setAlpha(1.0f);
        }
        return ue.k_2.a;
    }
}
