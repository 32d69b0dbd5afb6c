/*
 * Continuation frame for FavouriteCleaner.removeMissingFavourites, keeping the caller, an
 * iterator, the current FavouriteEntity, the last result and the state label between resumptions.
 * On resume, invokeSuspend stores the result, sets the label's sign bit and calls the method again
 * with null and itself.
 */
package app.favourite;

import java.util.Iterator;

import app.entity.FavouriteEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FrameLoadContinuation extends ContinuationImpl {
    public FavouriteCleaner caller;
    public Iterator iterator;
    public FavouriteEntity source;
    public Object result;
    public int label;
    public final FavouriteCleaner function;

    public FrameLoadContinuation(FavouriteCleaner function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return function.removeMissingFavourites(null, this);
    }
}
