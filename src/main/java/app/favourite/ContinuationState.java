/*
 * Continuation frame for SafeFolderRemover.removeSafeFolder that keeps the caller, the last result
 * and the state label between resumptions.
 */
package app.favourite;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public SafeFolderRemover caller;
    public Object result;
    public int label;
    public final SafeFolderRemover function;

    public ContinuationState(SafeFolderRemover function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label's sign bit is set before re-entering, and the method is called again with null
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.function.removeSafeFolder(null, this);
    }
}
