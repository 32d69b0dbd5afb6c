/*
 * Holds the saved state of ChunkedFavouriteUpdater.updateInChunks across its suspension points:
 * the collection and iterator being walked, the pending items, the updater and the last resumed
 * result, with label marking where execution picks up again.
 */
package app.coroutine.states;

import java.util.Collection;
import java.util.Iterator;

public final class ProxyContinuation extends ze.c_2 {
    public Collection collection;
    public Iterator iterator;
    public Object result;
    public int label;
    /**
     * The updater whose updateInChunks call this object resumes.
     */
    public final /* synthetic */ ChunkedFavouriteUpdater owner;
    public Collection pending;
    public ChunkedFavouriteUpdater updater;

    public ProxyContinuation(ChunkedFavouriteUpdater updater, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = updater;
    }

    // Stores the result, flags the label as resumed and re-enters the suspend function
    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateInChunks(null, this);
    }
}
