/*
 * Takes a CoroutineScope and starts watching the favourites table so the view model's cache
 * follows it. It gets the favourite DAO from the view model's repository and builds a Room flow
 * for SELECT * FROM favourite_tbl. It wraps that flow in a MappingFlow, attaches a
 * FavoriteListCollector with onEach and launches the collection in the scope. The block returns as
 * soon as the launch is done, and the collection runs on until the scope is cancelled.
 */
package app.favorite;

import com.melvalio.gallery.ui.fragment.favorite.FavoriteViewModel;

import androidx.room.RoomSQLiteQuery;

import dao.PhotoDao;
import dao.FavouriteQuery;
import app.favourite.FavouriteCleaner;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.CoroutinesRoom;
import app.collect.MappingFlow;

public final class FavoriteObserver extends ze.i_2 implements gf.p_2 {

    public final FavoriteViewModel viewModel;
    /**
     * Holds the scope passed to create; invokeSuspend casts it back to CoroutineScope.
     */
    public Object value;

    public FavoriteObserver(FavoriteViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        final FavoriteObserver observer = new FavoriteObserver(this.viewModel, continuation);
        observer.value = value;
        return observer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        final FavoriteObserver observer = (FavoriteObserver) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    // Observes the favourites table and collects its updates in the given scope.
    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(o);
        final CoroutineScope viewModelScope = (CoroutineScope) this.value;
        final FavoriteViewModel viewModel = this.viewModel;
        final PhotoDao favouriteDao = ((FavouriteCleaner) viewModel.photoRepository.value).getFavouriteDao();
        // Zero bound arguments, because the query has no placeholders.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favourite_tbl", 0);
        // Room runs the query again and emits a new list whenever a table listed here is
        // invalidated.
        final String[] tables = {"favourite_tbl"};
        final FavouriteQuery callable = new FavouriteQuery(favouriteDao, query, 0);
        final kotlinx.coroutines.flow.Flow flow = CoroutinesRoom.createFlow(favouriteDao.database, false, tables, callable);
        final MappingFlow wrappedFlow = new MappingFlow(flow, 1);
        // The collector made with a null continuation acts as a template. On each emission, invoke
        // creates a copy that holds the list.
        final FavoriteListCollector block = new FavoriteListCollector(viewModel, null);
        final kotlinx.coroutines.flow.Flow collectingFlow = kotlinx.coroutines.flow.FlowKt.onEach(wrappedFlow, block);
        kotlinx.coroutines.flow.FlowKt.launchIn(collectingFlow, viewModelScope);
        return kotlin.Unit.INSTANCE;
    }
}
