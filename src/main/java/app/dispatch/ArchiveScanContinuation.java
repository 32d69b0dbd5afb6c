/*
 * Holds resume state for PdfExportTask.createPdf. Label records where the method paused. Resuming
 * stores the delivered value, sets the sign bit of label and calls createPdf again with this
 * object, so the method can tell it is continuing rather than starting fresh.
 */
package app.dispatch;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArchiveScanContinuation extends ContinuationImpl {
    public int label;
    public final PdfExportTask owner;
    public Object result;
    public File file;

    public ArchiveScanContinuation(PdfExportTask task, Continuation completion) {
        super(completion);
        owner = task;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.createPdf(null, this);
    }
}
