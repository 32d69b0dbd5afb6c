/*
 * Pushes one progress step to the copy/move dialog of a DeleteTask, running as a coroutine body.
 * It names the current file and shows that file's one-based position against the size of the list.
 * create copies the captured task, position, list and file into a new instance bound to a fresh
 * continuation, and invoke runs that copy straight away.
 */
package app.dispatch;

import app.dialog2.CopyMoveDialogFragment;
import com.bumptech.glide.d_2;
import kotlin.jvm.functions.Function2;
import java.io.File;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AudioCountReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int startIndex;
    public final List entries;
    public final DeleteTask scanner;
    public final File file;

    public AudioCountReporter(DeleteTask task, int totalFiles, List files, File target, Continuation completion) {
        super(2, completion);
        scanner = task;
        startIndex = totalFiles;
        entries = files;
        file = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioCountReporter(scanner, startIndex, entries, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioCountReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);
        CopyMoveDialogFragment copyMoveDialogFragment = scanner.getProgressDialog();
        Unit result;
        // When no dialog is showing, the update is skipped and null is returned instead of Unit.
        // Example: startIndex 2 with five entries sends the pair (3, 5).
        if (copyMoveDialogFragment != null) {
            Integer num = new Integer(startIndex + 1);
            int size = entries.size();
            Pair progressInfo = new Pair(num, new Integer(size));
            String name = file.getName();
            copyMoveDialogFragment.updateCount(name, progressInfo);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
