/*
 * Sets a bitmap as the puzzle view's background, either as a coroutine body or directly through
 * load. The bitmap is wrapped in a BitmapDrawable built with the activity's resources, so its
 * density follows the screen. The bitmap is fixed per instance, and create passes it on to each
 * copy.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.melvalio.photoeditortest.activity.PuzzleActivity;

public final class PuzzleBackgroundSetter extends ze.i_2 implements gf.p_2 {

    public final Bitmap bitmap;

    public final PuzzleActivity activity;

    public PuzzleBackgroundSetter(PuzzleActivity puzzleActivity, Bitmap bitmap, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = puzzleActivity;
        this.bitmap = bitmap;
    }

    /** Direct form: runs the body at once through load(), on the caller's thread. */
    public PuzzleBackgroundSetter(PuzzleActivity puzzleActivity, Bitmap bitmap) {
        this(puzzleActivity, bitmap, null);
    }

    /**
     * Passes Unit straight to the body without create or invoke; the result is always Unit.
     */
    public final Object load() {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new PuzzleBackgroundSetter(this.activity, this.bitmap, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PuzzleBackgroundSetter) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        PuzzleActivity puzzleActivity = this.activity;
        // A drawable set as a background is drawn to fill the view's bounds.
        puzzleActivity.getBinding().puzzleView.setBackground(new BitmapDrawable(puzzleActivity.getResources(), this.bitmap));
        return kotlin.Unit.INSTANCE;
    }
}
