/*
 * Counts the rows of trash_tbl whose size is not null through Room's coroutine execute, then
 * delivers the count to callback on the main thread.
 */
package app.trash

import android.os.CancellationSignal
import app.favourite.TrashRepository
import com.melvalio.gallery.ui.fragment.trash.TrashViewModel
import androidx.room.CoroutinesRoom
import dao.CountQueryCallable
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun countTrash(model: TrashViewModel, callback: (Int) -> Unit) {
    val repository = model.stateHandle.repository as TrashRepository
    val dao = repository.trashDao
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(size) FROM trash_tbl", 0)
    val signal = CancellationSignal()
    // execute suspends until the query finishes; its result is cast to Number and truncated to
    // Int.
    val count = (CoroutinesRoom.execute(dao.database, false, signal, CountQueryCallable(dao, query, 1)) as Number).toInt()
    // Report the count on the main thread
    withContext(Dispatchers.Main) {
        callback(count)
    }
}
