/*
 * Holds resume state for RecoverFilesTask.recoverFiles: the iterator, list, index, file and
 * current SafeFolder that the method needs after pausing. Resuming stores the delivered value,
 * sets the sign bit of label and calls recoverFiles again with this object, so the method
 * continues from its label.
 */
package app.dispatch;

import app.media.SafeFolder;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileScanContinuation extends ContinuationImpl {
    public int label;
    public final RecoverFilesTask owner;
    public Object result;
    public Iterator iterator;
    public List items;
    public RecoverFilesTask source;
    public int index;
    public File file;
    public SafeFolder entry;

    public FileScanContinuation(RecoverFilesTask task, Continuation completion) {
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
