/*
 * Robolectric tests that run favourite and trash use cases against a real Room build of the
 * gallery database, opened before each test and closed after it. FavouriteCleaner wraps the photo
 * DAO and answers hasFavourite, which the favourite tests use to check rows once the use case has
 * run. The trash test reads trash_tbl directly with a raw query.
 */
package app.favourite

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import android.app.Application
import app.continuation.TrashCleaner
import app.coroutine.states.ChunkedFavouriteUpdater
import app.coroutine.states.FavouriteToggleUseCase
import app.entity.FavouriteEntity
import app.entity.TrashEntity
import com.melvalio.gallery.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The "gallery" database as the singleton component builds it, through the first commit's
// favourite and trash use cases (J20 favourites, J25 rename, J31/J32 trash rows).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryDatabaseTest {
    private lateinit var db: AppDatabase
    private lateinit var favourites: FavouriteCleaner

    @Before
    fun open() {
        val app: Application = RuntimeEnvironment.getApplication()
        // All tests open the same name. fallbackToDestructiveMigration lets Room rebuild the file
        // instead of failing when its stored schema does not match.
        db = Room.databaseBuilder(app, AppDatabase::class.java, "gallery").fallbackToDestructiveMigration().build()
        favourites = FavouriteCleaner(db.photoDao())
    }

    @After
    fun close() = db.close()

    /**
     * Only the path matters to these tests. The title is the part after the last slash, so
     * "/dcim/a.jpg" gives "a.jpg", and the other columns are fixed.
     */
    private fun favourite(path: String) =
        FavouriteEntity(0, 1, path.substringAfterLast('/'), path, 1L, 10L, "image", "Camera", 0)

    @Test
    fun renamingAFavouriteMovesItsRowAndLeavesOthersAlone() = runBlocking(Dispatchers.IO) {
        db.photoDao().insertAll(listOf(favourite("/dcim/a.jpg")))
        val toggle = FavouriteToggleUseCase(favourites)

        // The pair holds the new path and the new title; the favourite at the old path must end up
        // under the new one.
        toggle.toggleFavourite("/dcim/a.jpg", Pair("/dcim/b.jpg", "b.jpg"))
        // A rename of a path that has no favourite must not add a row for the new path.
        toggle.toggleFavourite("/dcim/not-a-favourite.jpg", Pair("/dcim/c.jpg", "c.jpg"))

        assertTrue(favourites.hasFavourite("/dcim/b.jpg"))
        assertFalse(favourites.hasFavourite("/dcim/a.jpg"))
        assertFalse(favourites.hasFavourite("/dcim/c.jpg"))
    }

    @Test
    fun deletedMediaDropTheirFavouritesInOneCallOrInChunks() = runBlocking(Dispatchers.IO) {
        db.photoDao().insertAll(listOf(favourite("/dcim/1.jpg"), favourite("/dcim/2.jpg"), favourite("/dcim/3.jpg")))
        val updater = ChunkedFavouriteUpdater(favourites)

        // One path that is a favourite, in a single call well below the chunk size.
        updater.updateInChunks(listOf("/dcim/1.jpg"))
        // 1000 paths go in chunks of 850; the favourite sits in the second chunk
        updater.updateInChunks(List(999) { "/none/$it.jpg" } + "/dcim/2.jpg")

        // Both deletions took effect, while 3.jpg, named in neither call, keeps its row.
        assertFalse(favourites.hasFavourite("/dcim/1.jpg"))
        assertFalse(favourites.hasFavourite("/dcim/2.jpg"))
        assertTrue(favourites.hasFavourite("/dcim/3.jpg"))
    }

    @Test
    fun trashCleanerDeletesTheRowOfEachFileByItsSourcePath() = runBlocking(Dispatchers.IO) {
        val trash = db.trashDao()
        // The second path is the source path the cleaner matches on; the third is the trash copy's
        // path, which the check below reads.
        trash.insert(TrashEntity(0, "a.jpg", "/dcim/a.jpg", "/trash/1_a.jpg", 10, 1, "jpg", "image"))
        trash.insert(TrashEntity(0, "b.jpg", "/dcim/b.jpg", "/trash/2_b.jpg", 10, 2, "jpg", "image"))

        // its callers hand over the media paths the bin lists, the files' source paths
        TrashCleaner(TrashRepository(trash)).deleteItems(arrayListOf("/dcim/a.jpg"))

        // Only the row whose source path was not named may remain, identified here by its trash
        // path.
        db.query("SELECT trashPath FROM trash_tbl", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("/trash/2_b.jpg", it.getString(0))
        }
        // Ends the block with Unit, so runBlocking, and with it the test method, returns Unit.
        Unit
    }
}
