package data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.collect.MappingFlow
import app.favourite.TrashRepository
import dao.CountQueryCallable
import kotlinx.coroutines.flow.Flow

// Trash source of TrashViewModel: each change of trash_tbl emits the whole bin, mapped to Media
// (MappingCollector's trash kind).
class ServiceLocator(val trashRepository: TrashRepository) {

    fun observeTrash(): Flow<Any?> {
        val dao = trashRepository.trashDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM trash_tbl", 0)
        return MappingFlow(CoroutinesRoom.createFlow(dao.database, false, arrayOf("trash_tbl"), CountQueryCallable(dao, query, 0)), 3)
    }

    val files: Flow<Any?>
        get() = observeTrash()
}
