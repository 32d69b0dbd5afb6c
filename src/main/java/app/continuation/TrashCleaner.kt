/*
 * Deletes trash entries by URL, one after another, each on the DAO's own dispatcher.
 */
package app.continuation

import app.favourite.TrashRepository
import kotlinx.coroutines.withContext

class TrashCleaner(val trashRepository: TrashRepository) {
    suspend fun deleteItems(itemUrls: ArrayList<String>) {
        itemUrls.forEach { url ->
            val trashDao = trashRepository.trashDao
            // Each delete finishes before the next URL is handled.
            withContext(trashDao.dispatcher) { trashDao.deleteItem(url) }
        }
    }
}
