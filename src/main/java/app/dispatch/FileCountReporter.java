/*
 * Pushes one progress step to the copy/move dialog of a RecoverFilesTask, running as a coroutine
 * body. It shows the name of the current SafeFolder and its one-based position against the size of
 * the list. create copies the captured task, position, list and entry into a new instance on a
 * fresh continuation, and invoke runs it immediately.
 */
package app.dispatch;

import app.dialog2.CopyMoveDialogFragment;
import app.media.SafeFolder;
import com.bumptech.glide.d_2;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FileCountReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int startIndex;
    public final List entries;
    public final RecoverFilesTask scanner;
    public final SafeFolder entry;

    public FileCountReporter(RecoverFilesTask task, int totalFiles, List list, SafeFolder currentFile, Continuation completion) {
        super(2, completion);
        scanner = task;
        startIndex = totalFiles;
        entries = list;
        entry = currentFile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not used; the new instance takes only the captured values and the
        // continuation.
        return new FileCountReporter(scanner, startIndex, entries, entry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileCountReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);
        CopyMoveDialogFragment copyMoveDialogFragment = scanner.getProgressDialog();
        Unit result;
        // If the task has no dialog, nothing is shown and null is returned. Example: startIndex 9
        // with ten entries sends (10, 10), the last item.
        if (copyMoveDialogFragment != null) {
            copyMoveDialogFragment.updateCount(entry.name, new Pair(Integer.valueOf(startIndex + 1), Integer.valueOf(entries.size())));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
