/*
 * Robolectric tests of the gallery database backup: rows written through Room are saved by
 * BackupDatabaseCoroutine into ga_data under the paths object's data directory.
 * RestoreDatabaseCoroutine brings them back after the database file is deleted. A second test
 * checks that a restore with no backup file keeps the database file and its length.
 */
package app.backup

import android.app.Application
import androidx.room.Room
import app.entity.SafeFolderEntity
import com.melvalio.gallery.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

// J40 backs the "gallery" database up to Gallery/.data/ga_data; J5 copies it back at start.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseBackupTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val paths = GalleryBackupPaths(app)

    /**
     * The same name in every test, so each reopen reads the file the coroutines backed up or
     * restored. fallbackToDestructiveMigration lets Room rebuild a file whose stored schema does
     * not match instead of failing.
     */
    private fun openDb() = Room.databaseBuilder(app, AppDatabase::class.java, "gallery").fallbackToDestructiveMigration().build()

    /**
     * Counts rows by the cursor's size; use closes the cursor afterwards.
     */
    private fun safeRows(db: AppDatabase) = db.query("SELECT safePath FROM safe_folder_tbl", null).use { it.count }

    @Test
    fun backupThenRestoreBringsTheSafeFolderRowsBack() = runBlocking(Dispatchers.IO) {
        // The database is closed before the backup, so the copy is taken of a file that no open
        // connection is writing.
        openDb().apply {
            safeFolderDao().insert(SafeFolderEntity(0, "a.jpg", "/dcim/a.jpg", "/safe/1_a.jpg.ga_safe_folder", 10, 1, "jpg", "image"))
            close()
        }
        BackupDatabaseCoroutine(paths, null).invoke(this, null)
        assertTrue(File(paths.dataDir, "ga_data").isFile)

        paths.databaseFile.delete()
        // The restore has to recreate the deleted file from ga_data; the reopen below must then
        // see the one row inserted above.
        RestoreDatabaseCoroutine(paths, null).invoke(this, null)

        val db = openDb()
        assertEquals(1, safeRows(db))
        db.close()
    }

    @Test
    fun restoreWithoutABackupLeavesTheDatabaseAlone() = runBlocking(Dispatchers.IO) {
        // Removes any backup an earlier test left, so this restore finds none.
        File(paths.dataDir, "ga_data").delete()
        // Opening and querying once makes Room create the file and its tables before its length is
        // taken.
        openDb().apply { safeRows(this); close() }
        val before = paths.databaseFile.length()

        RestoreDatabaseCoroutine(paths, null).invoke(this, null)

        assertTrue(paths.databaseFile.isFile)
        assertEquals(before, paths.databaseFile.length())
    }
}
