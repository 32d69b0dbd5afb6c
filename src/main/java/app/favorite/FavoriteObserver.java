package app.favorite;

import com.melvalio.gallery.ui.fragment.favorite.FavoriteViewModel;

import d4.e0_2;

import database.FavouriteDao;
import database.FavouriteQuery;
import datasource.FavouriteSource;
import qf.v;
import qf.w_2;
import app.collect.x_2;

/**
 * Starts a long-running collection of the favourites table. Each new result is handed to
 * FavoriteListCollector.
 */
public final class FavoriteObserver extends ze.i_2 implements gf.p_2 {

    public final FavoriteViewModel viewModel;
    public Object value;

    public FavoriteObserver(FavoriteViewModel viewModel, xe.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final xe.d_2 create(Object value, xe.d_2 continuation) {
        final FavoriteObserver observer = new FavoriteObserver(this.viewModel, continuation);
        observer.value = value;
        return observer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        final FavoriteObserver observer = (FavoriteObserver) this.create((v) scope, (xe.d_2) continuation);
        final ue.k_2 unit = ue.k_2.a;
        observer.invokeSuspend(unit);
        return unit;
    }

    // Observes the favourites table and collects its updates in the given scope.
    @Override
    public final Object invokeSuspend(final Object o) {
        final ye.a_2 coroutineSuspended = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(o);
        // The scope given to create; collection is launched in it rather than in this coroutine.
        final v viewModelScope = (v) this.value;
        final FavoriteViewModel viewModel = this.viewModel;
        final FavouriteDao favouriteDao = ((FavouriteSource) viewModel.photoRepository.source).dao;
        final e0_2 query = e0_2.f(0, "SELECT * FROM favourite_tbl");
        // Names the table the query reads, matching the SELECT above.
        final String[] tables = {"favourite_tbl"};
        final FavouriteQuery callable = new FavouriteQuery(favouriteDao, query, 0);
        final z4.g_2 flow = w_2.L(favouriteDao.db, tables, callable);
        final x_2 wrappedFlow = new x_2(flow, 1);
        // A null continuation is fine here because create makes a new collector with its own
        // continuation.
        final FavoriteListCollector block = new FavoriteListCollector(viewModel, null);
        final tf.p_2 collectingFlow = new tf.p_2(wrappedFlow, block, 1);
        // Collection continues after this body returns Unit, for as long as the scope lives.
        com.bumptech.glide.d_2.h0(viewModelScope, null, 0, new tf.j_2(collectingFlow, null), 3);
        return ue.k_2.a;
    }
}
