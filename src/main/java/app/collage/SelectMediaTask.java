/*
 * A coroutine body that turns the captured media into FavouriteEntity rows and passes them to the
 * favourite repository's removeMissingFavourites, which may suspend. It is a two-step state
 * machine on label: the first run builds and submits the rows, and a resume with label 1 only
 * returns Unit. When a caller passes itself in as the continuation, as RecoverItemContinuation
 * does, finishing here resumes that caller.
 */
package app.collage;

import app.entity.FavouriteEntity;
import app.favourite.FavouriteCleaner;
import app.media.Media;

import java.util.ArrayList;
import java.util.List;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the given media as favourites in favourite_tbl.
 */
public final class SelectMediaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;
    public final List media;
    public int label;

    public SelectMediaTask(ShareViewModel viewModel, List media, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectMediaTask(this.viewModel, this.media, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectMediaTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before either step.
        ResultKt.throwOnFailure(obj);
        // Resumed after the store below suspended: it is done.
        if (this.label == 1) {
            return Unit.INSTANCE;
        }
        ArrayList<FavouriteEntity> favourites = new ArrayList<>();
        for (Media item : (List<Media>) this.media) {
            // A null duration is stored as 0L, and every new row gets id 0L.
            favourites.add(new FavouriteEntity(0L, item.id, item.title, item.path, item.date, item.size, item.mimeType, item.folderName, item.duration == null ? 0L : item.duration));
        }
        // A path that already is a favourite keeps its one row.
        this.label = 1;
        Object stored = ((FavouriteCleaner) this.viewModel.settingsStore.dataSource).removeMissingFavourites(favourites, this);
        // COROUTINE_SUSPENDED is passed up so that the caller suspends too; any other return means
        // the store finished at once.
        return stored == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? stored : Unit.INSTANCE;
    }
}
