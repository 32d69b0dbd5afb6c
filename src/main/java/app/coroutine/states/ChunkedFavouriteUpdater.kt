/*
 * Runs the favourite data source's chunk update for a list of strings, always on that source's own
 * dispatcher. Short lists go in one call, and long lists are split and updated one slice after
 * another.
 */
package app.coroutine.states

import app.favourite.FavouriteCleaner
import kotlinx.coroutines.withContext

class ChunkedFavouriteUpdater(val favouriteRepository: FavouriteCleaner) {

    suspend fun updateInChunks(list: List<String>) {
        // A list of 899 goes in one call. A list of 2,000 becomes three calls of 850, 850 and 300,
        // each awaited before the next starts.
        if (list.size < 900) {
            val dataSource = favouriteRepository.favouriteDao
            withContext(dataSource.dispatcher) {
                dataSource.updateFavouritesChunk(list)
            }
            return
        }
        // Large lists are handled in chunks of 850 items.
        list.chunked(850).map { chunk ->
            val dataSource = favouriteRepository.favouriteDao
            withContext(dataSource.dispatcher) {
                dataSource.updateFavouritesChunk(chunk)
            }
        }
    }
}
