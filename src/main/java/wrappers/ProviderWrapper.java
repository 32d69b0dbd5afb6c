package wrappers;

import app.favourite.MediaRepository;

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
}
