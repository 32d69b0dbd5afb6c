package app.trash

import android.os.CancellationSignal
import app.favourite.TrashRepository
import com.melvalio.gallery.ui.fragment.trash.TrashViewModel
import coroutines.RoomCoroutines
import dao.CountQueryCallable
import database.RoomQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun countTrash(model: TrashViewModel, callback: (Int) -> Unit) {
    val repository = model.stateHandle.repository as TrashRepository
    val dao = repository.trashDao
    // COUNT(size) counts only rows whose size is not NULL, so rows with a null size are left out.
    val query = RoomQuery.acquire(0, "SELECT COUNT(size) FROM trash_tbl")
    val signal = CancellationSignal()
    // Runs the query on the DAO's database. The count comes back as a Number and is narrowed to
    // Int.
    val count = (RoomCoroutines.execute(dao.database, signal, CountQueryCallable(dao, query, 1)) as Number).toInt()
    // Report the count on the main thread
    withContext(Dispatchers.Main) {
        callback(count)
    }
}
