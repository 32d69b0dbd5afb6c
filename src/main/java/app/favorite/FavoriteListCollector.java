package app.favorite;

import com.melvalio.gallery.ui.fragment.favorite.FavoriteViewModel;

import sorting.Comparators;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Coroutine body run for each list emitted from the favourites table.
 */
public final class FavoriteListCollector extends ze.i_2 implements gf.p_2 {

    public final FavoriteViewModel viewModel;
    public Object value;

    public FavoriteListCollector(FavoriteViewModel viewModel, xe.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final xe.d_2 create(Object value, xe.d_2 continuation) {
        final FavoriteListCollector collector = new FavoriteListCollector(this.viewModel, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // Builds a fresh instance that holds the list, runs its body directly, and returns Unit.
        final FavoriteListCollector collector = (FavoriteListCollector) this.create((List) input, (xe.d_2) continuation);
        final ue.k_2 unit = ue.k_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    // Replaces the cached favourites with the sorted list emitted by the table.
    @Override
    public final Object invokeSuspend(final Object o) {
        final ye.a_2 coroutineSuspended = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(o);
        final List list = (List) this.value;
        final FavoriteViewModel viewModel = this.viewModel;
        // Both caches are cleared before the refill, so they reflect only the latest emission.
        viewModel.favoriteFiles.clear();
        viewModel.sortedFavorites.clear();
        final ArrayList favoriteFiles = viewModel.favoriteFiles;
        final Iterable iterable = list;
        favoriteFiles.addAll((Collection) ve.l_2.z1(new Comparators(15), iterable));
        // sortedFavorites is rebuilt here from the freshly filled favoriteFiles.
        viewModel.groupAndSort(viewModel.favoriteFiles);
        return ue.k_2.a;
    }
}
