package app.album.detail

import app.favourite.FavouriteCleaner
import app.media.Media
import com.melvalio.gallery.ui.fragment.detail.DetailViewModel

suspend fun collectPaths(
    viewModel: DetailViewModel,
    paths: List<Media>
) {
    // Convert each Media item to its entity
    val sortEntities = paths.map {
        it.toEntity()
    }

    // All entities go in one call, in the order of paths; a path already a favourite is skipped.
    (viewModel.sortByStore.repository as FavouriteCleaner).removeMissingFavourites(ArrayList(sortEntities))
}
