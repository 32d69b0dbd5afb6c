/*
 * Saves the state of a suspended TrashCleaner.deleteItems call; on resume it stores the result,
 * flags the label and calls deleteItems on target again, handing itself back as the continuation.
 */
package app.continuation;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ze.c_2 {
    public TrashCleaner cleaner;
    public Iterator iterator;
    public Object result;
    public int label;
    public final TrashCleaner target;

    public SuspendContinuation(TrashCleaner trashCleaner, Continuation continuation) {
        super(continuation);
        this.target = trashCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.target.deleteItems(null, this);
    }
}
