/*
 * Holds resume state for PasteTask.copyFiles: the iterator, list, index, current file and name
 * that the method needs after pausing. Resuming stores the delivered value, sets the sign bit of
 * label and calls copyFiles again with this object, so the method continues from its label.
 */
package app.dispatch;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DocumentScanContinuation extends ContinuationImpl {
    public int label;
    public final PasteTask owner;
    public Object result;
    public Iterator iterator;
    public List items;
    public PasteTask source;
    public int index;
    public File file;
    public String name;

    public DocumentScanContinuation(PasteTask task, Continuation completion) {
        super(completion);
        owner = task;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        result = output;
        this.label |= Integer.MIN_VALUE;
        return owner.copyFiles(null, this);
    }
}
