/*
 * A coroutine body that inserts one SafeFolderEntity row per moved file and then starts a database
 * backup. It reads the DAO and the backup handler from the view model's sortPrefs value, cast to
 * SafeFolderRemover. invoke builds a fresh copy through create and runs it, so the inserts and the
 * backup run in that order within one call.
 */
package app.collage;

import app.backup.BackupDatabaseCoroutine;
import app.entity.SafeFolderEntity;
import app.favourite.SafeFolderRemover;
import app.media.SafeFolder;

import dao.SafeFolderDao;

import java.util.List;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records each file just moved to the safe folder as a safe_folder_tbl row.
 */
public final class MoveToSafeFolderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;
    /**
     * Despite its name, this is a list of SafeFolder items, each of which becomes one row.
     */
    public final List safeFolder;

    public MoveToSafeFolderTask(ShareViewModel viewModel, List safeFolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.safeFolder = safeFolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoveToSafeFolderTask(this.viewModel, this.safeFolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoveToSafeFolderTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SafeFolderDao safeFolderDao = ((SafeFolderRemover) this.viewModel.sortPrefs.value).getSafeFolderDao();
        for (SafeFolder item : (List<SafeFolder>) this.safeFolder) {
            // Each row gets id 0L and copies the item's name, source and target paths, size, date,
            // extension and type. An empty list inserts nothing but still reaches the backup step
            // below.
            safeFolderDao.insert(new SafeFolderEntity(0L, item.name, item.sourcePath, item.safePath, item.size, item.date, item.realExtension, item.type));
        }
        SafeFolderRemover remover = (SafeFolderRemover) this.viewModel.sortPrefs.value;
        // Passes the backup handler's dispatcher and a new BackupDatabaseCoroutine to d_2.h0,
        // after every insert above has returned.
        com.bumptech.glide.d_2.h0(remover.getRoomBackupHandler().dispatcher, null, 0, new BackupDatabaseCoroutine(remover.getRoomBackupHandler(), null), 3);
        return Unit.INSTANCE;
    }
}
