package wrappers;

import app.entity.FavouriteEntity;
import app.favourite.FavouriteCleaner;
import app.favourite.MediaRepository;

import java.util.List;

/**
 * Hands a repository to a view model: the media source, the favourites (FavouriteCleaner) or the
 * bin (TrashRepository).
 */
public final class ProviderWrapper {
    public final Object repository;

    public ProviderWrapper(Object repository) {
        this.repository = repository;
    }

    public final MediaRepository getMediaRepository() {
        return (MediaRepository) repository;
    }

    // Stores the given favourites in favourite_tbl.
    public final void insertAll(List<FavouriteEntity> favourites) {
        ((FavouriteCleaner) repository).getFavouriteDao().insertAll(favourites);
    }
}
