/*
 * Holds resume state for RecoverFilesTask2.recoverFiles: the iterator, list, index and current
 * Trash item that the method needs after pausing. Resuming stores the delivered value, sets the
 * sign bit of label and calls recoverFiles again with this object, so the method continues from
 * its label.
 */
package app.dispatch;

import app.media.Trash;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageScanContinuation extends ContinuationImpl {
    public int label;
    public final RecoverFilesTask2 owner;
    public Object result;
    public Iterator iterator;
    public List items;
    public RecoverFilesTask2 source;
    public int index;
    public Trash item;

    public ImageScanContinuation(RecoverFilesTask2 task, Continuation completion) {
        super(completion);
        owner = task;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        result = output;
        this.label |= Integer.MIN_VALUE;
        return owner.recoverFiles(null, this);
    }
}
