/*
 * Holds resume state for DeleteTask.deleteFiles: the iterator, list, counters, current file and
 * name that the method needs after pausing. Resuming stores the delivered value, sets the sign bit
 * of label and calls deleteFiles again with this object, so the method continues from its label.
 */
package app.dispatch;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AudioScanContinuation extends ContinuationImpl {
    public int label;
    public final DeleteTask owner;
    public Object result;
    public Iterator iterator;
    public List items;
    public DeleteTask source;
    public int index;
    public int count;
    public File file;
    public String name;

    public AudioScanContinuation(DeleteTask task, Continuation completion) {
        super(completion);
        owner = task;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        result = output;
        this.label |= Integer.MIN_VALUE;
        return owner.deleteFiles(null, this);
    }
}
