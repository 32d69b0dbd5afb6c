/*
 * Pushes one progress step to the copy/move dialog of a MoveFilesTask, running as a coroutine
 * body. It names the current file and shows that file's one-based position against the size of the
 * list. create copies the captured task, position, list and file into a new instance on a fresh
 * continuation, and invoke runs it at once.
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

public final class VideoCountReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final List entries;
    public final int startIndex;
    public final MoveFilesTask scanner;

    public VideoCountReporter(MoveFilesTask moveFilesTask, int totalFiles, List files, File target, Continuation completion) {
        super(2, completion);
        scanner = moveFilesTask;
        startIndex = totalFiles;
        entries = files;
        file = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the captured values and the new continuation are all that
        // carry over.
        return new VideoCountReporter(scanner, startIndex, entries, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoCountReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);
        CopyMoveDialogFragment copyMoveDialogFragment = scanner.getProgressDialog();
        Unit result;
        // With no dialog the update is skipped and null is returned. Example: startIndex 1 with
        // three entries sends (2, 3).
        if (copyMoveDialogFragment != null) {
            copyMoveDialogFragment.updateCount(file.getName(), new Pair(Integer.valueOf(startIndex + 1), Integer.valueOf(entries.size())));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
