package app.collage;

import app.favourite.FavouriteCleaner;

import java.io.File;

import kotlin.Pair;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Renames the file on disk and points its favourite, if any, at the new path.
 */
public final class RenameMediaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;
    public final String oldPath;
    public final Pair renamed;

    public RenameMediaTask(ShareViewModel viewModel, String oldPath, Pair renamed, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.oldPath = oldPath;
        this.renamed = renamed;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenameMediaTask(this.viewModel, this.oldPath, this.renamed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameMediaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // renamed holds the new name without extension and the new path.
        renameFile((FavouriteCleaner) this.viewModel.settingsStore.dataSource, this.oldPath, this.renamed);
        return Unit.INSTANCE;
    }

    /**
     * The rename itself, also run by the album-detail and favourites renames: the file on disk
     * moves to the new path (renamed's second value), and its favourite row, if any, follows.
     */
    public static void renameFile(FavouriteCleaner repository, String oldPath, Pair renamed) {
        File newFile = new File((String) renamed.getSecond());
        new File(oldPath).renameTo(newFile);
        repository.getFavouriteDao().insertFavourite(newFile.getAbsolutePath(), newFile.getName(), oldPath);
    }
}
