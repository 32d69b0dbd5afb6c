/*
 * A coroutine body that takes the favourites DAO from the view model's settings store and calls
 * updateFavouritesChunk on the given paths in slices of at most 850. invoke builds a fresh copy
 * through create and runs it at once, so each launch gets its own state.
 */
package app.collage;

import app.favourite.FavouriteCleaner;

import dao.PhotoDao;

import java.util.List;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Drops the favourites of deleted or moved files, 850 paths per statement so a statement stays
 * under SQLite's bound-value limit.
 */
public final class DeleteMediaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;
    public final List paths;

    public DeleteMediaTask(ShareViewModel viewModel, List paths, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.paths = paths;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteMediaTask(this.viewModel, this.paths, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteMediaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // dataSource is cast to FavouriteCleaner; if it holds any other type, a ClassCastException
        // is thrown here before any update.
        PhotoDao photoDao = ((FavouriteCleaner) this.viewModel.settingsStore.dataSource).getFavouriteDao();
        List<String> all = (List<String>) this.paths;
        // Example: 2000 paths give slices 0–850, 850–1700 and 1700–2000, which is three calls.
        // Math.min keeps the last slice inside the list. An empty list makes no call.
        for (int start = 0; start < all.size(); start += 850) {
            photoDao.updateFavouritesChunk(all.subList(start, Math.min(start + 850, all.size())));
        }
        return Unit.INSTANCE;
    }
}
