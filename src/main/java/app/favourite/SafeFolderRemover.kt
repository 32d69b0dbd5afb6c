package app.favourite

import app.backup.BackupDatabaseCoroutine
import app.backup.GalleryBackupPaths
import com.bumptech.glide.d_2
import p1.SegmentationCall
import qf.w_2
import t7.SafeFolderDao
import t7.SafeFolderDaoImpl

class SafeFolderRemover(
    val safeFolderDao: SafeFolderDao,
    val roomBackupHandler: GalleryBackupPaths
) {

    suspend fun removeSafeFolder(path: String?) {

        // Throws ClassCastException if safeFolderDao is any other SafeFolderDao implementation.
        val safeDao = safeFolderDao as SafeFolderDaoImpl
        val taskInvoker = SegmentationCall(2, safeDao, path)

        w_2.T(
            safeDao.database,
            taskInvoker
        )

        // Reached only if the T call returns without throwing.
        d_2.h0(
            roomBackupHandler.dispatcher,
            null,
            0,
            BackupDatabaseCoroutine(roomBackupHandler, null),
            3
        )
    }
}
