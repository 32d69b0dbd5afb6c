/*
 * Puts a new adapter onto the editor panel's list, either as a coroutine body or directly through
 * load. The adapter is built from the puzzle activity's itemList, the activity itself and the
 * shared filter item callback.
 */
package app.editor;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.FilterItemCallback;
import app.player.settings.MultiTypeAdapter;

import com.melvalio.photoeditortest.activity.PuzzleActivity;

public final class PuzzleRecyclerSetup extends ze.i_2 implements gf.p_2 {

    public final PuzzleActivity activity;

    public PuzzleRecyclerSetup(PuzzleActivity puzzleActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = puzzleActivity;
    }

    /** Direct form: runs the body at once through load(), on the caller's thread. */
    public PuzzleRecyclerSetup(PuzzleActivity puzzleActivity) {
        this(puzzleActivity, null);
    }

    /**
     * Passes Unit straight to the body without create or invoke; the result is always Unit.
     */
    public final Object load() {
        return invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new PuzzleRecyclerSetup(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PuzzleRecyclerSetup) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Each run installs a fresh adapter, replacing any adapter already on that list.
        com.bumptech.glide.d_2.G0(obj);
        ((RecyclerView) this.activity.getBinding().editorPanel.extraView).setAdapter(
                new MultiTypeAdapter(this.activity.itemList, this.activity, FilterItemCallback.INSTANCE));
        return kotlin.Unit.INSTANCE;
    }
}
