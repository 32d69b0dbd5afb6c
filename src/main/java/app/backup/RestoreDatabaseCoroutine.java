/*
 * Copies the "ga_data" backup that BackupDatabaseCoroutine writes back over the database file, as
 * a coroutine body. create binds a fresh instance to a continuation, invoke runs that instance's
 * invokeSuspend at once with Unit, and invokeSuspend copies without suspending. When no backup
 * file exists it does nothing.
 */
package app.backup;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.io.ByteStreamsKt;

import com.bumptech.glide.d_2;

import kotlin.io.CloseableKt;

import util.ViewUtilsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RestoreDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryBackupPaths paths;

    public RestoreDatabaseCoroutine(GalleryBackupPaths restorePaths, Continuation continuation) {
        super(2, continuation);
        this.paths = restorePaths;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreDatabaseCoroutine(this.paths, continuation);
    }

    /**
     * Runs the new instance's body to completion here and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((RestoreDatabaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Copies the "ga_data" backup, if present, over the database file.
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            GalleryBackupPaths paths;

            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            d_2.G0(obj);
            try {
                paths = this.paths;
                File file = new File(paths.dataDir, "ga_data");
                // Without a backup file the database is left untouched and the method still
                // returns Unit.
                if (file.exists()) {
                    FileInputStream fileInputStream =
                            new FileInputStream(file);
                    try {
                        // Opening the database file for output truncates it, so its old contents
                        // are replaced by the backup's bytes, copied 8192 at a time.
                        FileOutputStream fileOutputStream = new FileOutputStream(
                                paths.databaseFile);
                        try {
                            ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        // The output is closed before the input; after a failed copy, a close
                        // failure is added to the copy's exception as suppressed.
                        CloseableKt.closeFinally(fileOutputStream, null);
                    } catch (Throwable th3) {
                        CloseableKt.closeFinally(fileInputStream, th3);
                        throw th3;
                    }
                    CloseableKt.closeFinally(
                            fileInputStream, null);
                }
            } catch (Exception e) {
                // Any Exception is logged and swallowed, so a failed restore shows only in the
                // log; Errors still reach the outer catch.
                ViewUtilsKt.logError("restoreDatabase exception: " + e);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so e is thrown unchanged even when checked; the RuntimeException
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
