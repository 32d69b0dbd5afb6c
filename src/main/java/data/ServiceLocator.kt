package data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.collect.MappingFlow
import app.favourite.FavouriteCleaner
import app.favourite.TrashRepository
import dao.CountQueryCallable
import kotlinx.coroutines.flow.Flow

// Hands a repository to a view model: the media source, the favourites, the safe folder or the
// bin. Over the bin (TrashViewModel), each change of trash_tbl emits the whole bin, mapped to
// Media (MappingCollector's trash kind).
class ServiceLocator(@JvmField val repository: Any?) {

    fun observeTrash(): Flow<Any?> {
        val dao = (repository as TrashRepository).trashDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM trash_tbl", 0)
        return MappingFlow(CoroutinesRoom.createFlow(dao.database, false, arrayOf("trash_tbl"), CountQueryCallable(dao, query, 0)), 3)
    }

    val files: Flow<Any?>
        get() = observeTrash()

    // Over the favourites (FavoriteViewModel): the number of rows in favourite_tbl.
    fun count(): Int {
        val dao = (repository as FavouriteCleaner).favouriteDao
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM favourite_tbl", 0)
        try {
            dao.database.query(query, null).use { return if (it.moveToFirst()) it.getInt(0) else 0 }
        } finally {
            query.release()
        }
    }
}
