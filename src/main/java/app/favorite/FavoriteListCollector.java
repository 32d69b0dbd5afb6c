/*
 * Runs once for each list the favourites flow emits and rebuilds the view model's cached
 * favourites from it. create puts the emitted list into value on a fresh copy. invokeSuspend then
 * clears favoriteFiles and sortedFavorites, refills favoriteFiles with the list after ve.l_2.z1
 * has processed it with an ArrayCache, and calls groupAndSort on the result.
 */
package app.favorite;

import com.melvalio.gallery.ui.fragment.favorite.FavoriteViewModel;

import compare.ArrayCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FavoriteListCollector extends ze.i_2 implements gf.p_2 {

    public final FavoriteViewModel viewModel;
    /**
     * Holds the emitted list. Only create sets it, so invokeSuspend needs an instance made by
     * create.
     */
    public Object value;

    public FavoriteListCollector(FavoriteViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        final FavoriteListCollector collector = new FavoriteListCollector(this.viewModel, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        final FavoriteListCollector collector = (FavoriteListCollector) this.create((List) input, (kotlin.coroutines.Continuation) continuation);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    // Replaces the cached favourites with the sorted list emitted by the table.
    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(o);
        final List list = (List) this.value;
        final FavoriteViewModel viewModel = this.viewModel;
        // Both caches are cleared before the refill, so each emission replaces the old data
        // instead of adding to it. An empty emission leaves favoriteFiles empty when groupAndSort
        // runs.
        viewModel.favoriteFiles.clear();
        viewModel.sortedFavorites.clear();
        final ArrayList favoriteFiles = viewModel.favoriteFiles;
        final Iterable iterable = list;
        favoriteFiles.addAll((Collection) ve.l_2.z1(new ArrayCache(15), iterable));
        viewModel.groupAndSort(viewModel.favoriteFiles);
        return kotlin.Unit.INSTANCE;
    }
}
