/*
 * Writes a favourite row for an asset on the data source's dispatcher, but only when the
 * repository already reports a favourite for that asset id.
 */
package app.coroutine.states

import app.favourite.FavouriteCleaner
import kotlinx.coroutines.withContext

class FavouriteToggleUseCase(val favouriteRepository: FavouriteCleaner) {
    suspend fun toggleFavourite(assetId: String, values: Pair<String, String>) {
        if (favouriteRepository.hasFavourite(assetId)) {
            val dataSource = favouriteRepository.favouriteDao
            withContext(dataSource.dispatcher) {
                // The pair's first and second values are passed ahead of the asset id.
                dataSource.insertFavourite(values.first, values.second, assetId)
            }
        }
    }
}
