/*
 * Runs the rename as a coroutine body that does all its work in one step, without suspending.
 * create copies the three captured values into a new job bound to the given continuation, invoke
 * makes that copy and runs it, and invokeSuspend does the rename.
 */
package album;

import app.favourite.FavouriteCleaner;

import com.melvalio.gallery.ui.fragment.detail.DetailViewModel;

import app.collage.RenameMediaTask;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Album detail rename: renames the file on disk and points its favourite, if any, at the new
 * path. renamed holds the new title (with extension) and the new path.
 */
public final class RenameMediaJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailViewModel viewModel;
    public final String oldPath;
    public final Pair renamed;

    public RenameMediaJob(DetailViewModel viewModel, String oldPath, Pair renamed, Continuation continuation) {
        // The 2 is the lambda's arity, matching Function2's scope and continuation arguments.
        super(2, continuation);
        this.viewModel = viewModel;
        this.oldPath = oldPath;
        this.renamed = renamed;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenameMediaJob(this.viewModel, this.oldPath, this.renamed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameMediaJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the job was resumed with a failed result, this rethrows it before any rename runs.
        ResultKt.throwOnFailure(obj);
        // The cast requires the repository's dataSource to be a FavouriteCleaner.
        RenameMediaTask.renameFile((FavouriteCleaner) this.viewModel.albumRepository.dataSource, this.oldPath, this.renamed);
        return Unit.INSTANCE;
    }
}
