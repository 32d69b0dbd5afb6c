/*
 * Copies the database file into a "ga_data" file in the backup directory, as a coroutine body.
 * create binds a fresh instance to a continuation, invoke runs that instance's invokeSuspend at
 * once with Unit, and invokeSuspend does the whole copy without suspending.
 */
package app.backup;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.io.ByteStreamsKt;

import com.bumptech.glide.d_2;

import kotlin.io.CloseableKt;

import util.ViewUtilsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BackupDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryBackupPaths paths;

    public BackupDatabaseCoroutine(GalleryBackupPaths baseDir, Continuation continuation) {
        super(2, continuation);
        this.paths = baseDir;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackupDatabaseCoroutine(this.paths, continuation);
    }

    /**
     * Builds a new instance for this continuation and runs its body to completion here, so the
     * result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BackupDatabaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    // Copies the database file into the backup directory as "ga_data".
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            GalleryBackupPaths paths;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            d_2.G0(obj);
            try {
                paths = this.paths;
                boolean exists = paths.dataDir.exists();
                File file = paths.dataDir;
                // mkdirs also creates missing parents, so the first backup builds the whole
                // directory chain.
                if (!exists) {
                    paths.dataDir.mkdirs();
                }
                File file2 = new File(file, "ga_data");
                FileInputStream fileInputStream =
                        new FileInputStream(paths.databaseFile);
                try {
                    // Opening the output truncates any existing ga_data, so each run replaces the
                    // previous backup; copyTo then moves the bytes 8192 at a time.
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(fileOutputStream, th2);
                        throw th2;
                    }
                    // The output is closed before the input; after a failed copy, closeFinally
                    // adds any close failure to the copy's exception as suppressed.
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(
                        fileInputStream, null);
            } catch (IOException e) {
                // Only I/O failures, such as a missing database file, are logged and swallowed;
                // other throwables reach the outer catch.
                ViewUtilsKt.logError("backupDatabase exception: " + e);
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
