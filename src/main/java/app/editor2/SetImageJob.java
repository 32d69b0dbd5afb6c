package app.editor2;

import android.graphics.Bitmap;

import app.binding2.EditorLayoutBinding;

/**
 * Sets a bitmap as the editor's image source. The binding is held directly and not null-checked,
 * so it must still be valid when the job runs.
 */
public final class SetImageJob extends ze.i_2 implements gf.p_2 {
    public final EditorLayoutBinding binding;
    public final Bitmap bitmap;

    public SetImageJob(EditorLayoutBinding editorLayoutBinding, Bitmap bitmap, xe.d_2 continuation) {
        super(2, continuation);
        this.binding = editorLayoutBinding;
        this.bitmap = bitmap;
    }

    @Override
    public final xe.d_2 create(Object scope, xe.d_2 continuation) {
        return new SetImageJob(this.binding, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetImageJob) this.create((qf.v) scope, (xe.d_2) continuation)).invokeSuspend(ue.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ye.a_2 suspended = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(result);
        this.binding.photoEditorView.setImageSource(this.bitmap);
        return ue.k_2.a;
    }
}
