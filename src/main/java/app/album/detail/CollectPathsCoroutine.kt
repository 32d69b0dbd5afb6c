package app.album.detail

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

    // All entities go in a single insertAll call, in the order of paths.
    viewModel.sortByStore.insertAll(sortEntities)
}
