/*
 * Runs a favourite's rename as a coroutine body: RenameMediaTask.renameFile gets the favourite
 * repository, the old path and the renamed pair. The body has no suspension point, so it runs
 * straight through once started.
 */
package favorite;

import com.melvalio.gallery.ui.fragment.favorite.FavoriteViewModel;

import app.collage.RenameMediaTask;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Favourites rename: renames the file on disk and points its favourite row at the new path.
 * renamed holds the new name without extension and the new path.
 */
public final class RenameFavouriteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteViewModel viewModel;
    public final String oldPath;
    public final Pair renamed;

    public RenameFavouriteJob(FavoriteViewModel viewModel, String oldPath, Pair renamed, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.oldPath = oldPath;
        this.renamed = renamed;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenameFavouriteJob(this.viewModel, this.oldPath, this.renamed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it with Unit.
        return ((RenameFavouriteJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows if the coroutine was started with a failure result.
        ResultKt.throwOnFailure(obj);
        RenameMediaTask.renameFile(this.viewModel.preferenceStore.getFavouriteRepository(), this.oldPath, this.renamed);
        return Unit.INSTANCE;
    }
}
