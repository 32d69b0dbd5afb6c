package app.safefolder.ui

import androidx.room.RoomSQLiteQuery
import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderViewModel
import dao.SafeFolderDaoImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Counts the rows of safe_folder_tbl and hands the count to callback on the main thread.
 */
suspend fun SafeFolderViewModel.loadFiles(callback: (Int) -> Unit) {
    val dao = safeFolderStore.repository.safeFolderDao as SafeFolderDaoImpl
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM safe_folder_tbl", 0)
    val cursor = dao.database.query(query, null)
    val count = try {
        if (cursor.moveToFirst()) cursor.getInt(0) else 0
    } finally {
        cursor.close()
        query.release()
    }
    withContext(Dispatchers.Main) {
        callback(count)
    }
}
