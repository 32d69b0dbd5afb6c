package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.melvalio.photoeditortest.activity.PuzzleActivity;

/**
 * Coroutine body that sets the given bitmap as the puzzle view's background.
 */
public final class PuzzleBackgroundSetter extends ze.i_2 implements gf.p_2 {

    public final Bitmap bitmap;

    public final PuzzleActivity activity;

    public PuzzleBackgroundSetter(PuzzleActivity puzzleActivity, Bitmap bitmap, xe.d_2 continuation2) {
        super(2, continuation2);
        this.activity = puzzleActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final xe.d_2 create(Object obj, xe.d_2 continuation2) {
        return new PuzzleBackgroundSetter(this.activity, this.bitmap, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PuzzleBackgroundSetter) create((qf.v) obj,
                (xe.d_2) obj2)).invokeSuspend(ue.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ye.a_2 coroutineSingletons = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        int i = PuzzleActivity.ID;
        PuzzleActivity puzzleActivity = this.activity;
        // The drawable takes its density from the activity's resources. The view draws from this
        // bitmap, so it must stay unrecycled while it is the background.
        puzzleActivity.getBinding().puzzleView.setBackground(new BitmapDrawable(puzzleActivity.getResources(), this.bitmap));
        return ue.k_2.a;
    }
}
