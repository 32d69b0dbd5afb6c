/*
 * Places a list of bitmaps into the puzzle view's pieces by position and then redraws the view. It
 * can run through the coroutine machinery, where invoke builds a fresh instance with create and
 * runs its body. It can also run through load on the calling thread. The body never returns the
 * suspended marker, so either way all pieces are set before the call returns.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.d_2;
import com.melvalio.photoeditortest.activity.PuzzleActivity;
import drawing.layout.ZoomDrawable;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;

public final class LoadBitmapsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PuzzleActivity activity;
    public final ArrayList bitmaps;

    public LoadBitmapsCoroutine(PuzzleActivity puzzleActivity, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.bitmaps = arrayList;
        this.activity = puzzleActivity;
    }

    /** Direct form: runs the body at once through load(), on the caller's thread. */
    public LoadBitmapsCoroutine(PuzzleActivity puzzleActivity, java.util.List bitmapList) {
        this(puzzleActivity, new ArrayList(bitmapList), null);
    }

    /**
     * Passes Unit as the resume value, the same value that invoke passes, so both entry points run
     * an identical body.
     */
    public final Object load() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance gets the same activity and the same list object, not a copy, so changes
        // made to the list before it runs are visible to it.
        return new LoadBitmapsCoroutine(this.activity, this.bitmaps, continuation);
    }

    @Override // gf.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoadBitmapsCoroutine loadBitmapsCoroutine = (LoadBitmapsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadBitmapsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);
        ArrayList arrayList = this.bitmaps;
        int size = arrayList.size();
        // Bitmap i goes to piece i: three bitmaps fill pieces 0, 1 and 2. The puzzle must have at
        // least as many pieces as there are bitmaps for each lookup to succeed, and any extra
        // pieces keep their current drawables.
        for (int i = 0; i < size; i++) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(this.activity.getResources(), (Bitmap) arrayList.get(i));
            // Anti-aliasing and bitmap filtering smooth the image when the piece scales it.
            bitmapDrawable.setAntiAlias(true);
            bitmapDrawable.setFilterBitmap(true);
            ((ZoomDrawable) this.activity.getBinding().puzzleView.getPuzzlePieces().get(i)).setDrawable(bitmapDrawable);
        }
        // One invalidate after the loop redraws every piece together instead of once per piece.
        this.activity.getBinding().puzzleView.invalidate();
        return Unit.INSTANCE;
    }
}
