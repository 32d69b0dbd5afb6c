/*
 * Deletes the safe-folder row for a path through Room, then passes the backup handler's dispatcher
 * and a BackupDatabaseCoroutine to d_2.h0.
 */
package app.favourite

import app.backup.BackupDatabaseCoroutine
import app.backup.GalleryBackupPaths
import com.bumptech.glide.d_2
import androidx.room.CoroutinesRoom
import dao.SafeFolderDao
import dao.SafeFolderDaoImpl
import java.util.concurrent.Callable

class SafeFolderRemover(
    val safeFolderDao: SafeFolderDao,
    val roomBackupHandler: GalleryBackupPaths
) {

    suspend fun removeSafeFolder(path: String?) {

        val safeDao = safeFolderDao as SafeFolderDaoImpl
        val taskInvoker = Callable { safeDao.deleteBySafePath(path) }

        // The true flag runs the delete inside a Room transaction; the call suspends until it
        // finishes, so the backup step starts only after the delete.
        CoroutinesRoom.execute(
            safeDao.database,
            true,
            taskInvoker
        )

        d_2.h0(
            roomBackupHandler.dispatcher,
            null,
            0,
            BackupDatabaseCoroutine(roomBackupHandler, null),
            3
        )
    }
}
