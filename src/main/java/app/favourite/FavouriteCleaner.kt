package app.favourite

import android.os.CancellationSignal
import app.entity.FavouriteEntity
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import dao.FavouriteQuery
import dao.PhotoDao

class FavouriteCleaner(
    val favouriteDao: PhotoDao
) {

    /**
     * Stores as favourites the entries whose path is not one yet, so a path keeps one row. Each
     * entry is checked on its own, and each missing one gets its own separate try/finally block
     * rather than one shared block for the list.
     */
    suspend fun removeMissingFavourites(
        pList: ArrayList<FavouriteEntity>
    ) {
        for (fav in pList) {
            if (!hasFavourite(fav.path)) {
                // Hands the entry to the DAO adapter inside one transaction
                val dao = favouriteDao
                val items = arrayListOf(fav)
                val db = dao.database
                db.assertNotSuspendingTransaction()
                db.beginTransaction()
                try {
                    dao.insertAdapter.insert(items)
                    db.setTransactionSuccessful()
                } finally {
                    // Runs even when the adapter call throws, so every db.c() is followed by
                    // db.l().
                    db.endTransaction()
                }
            }
        }
    }

    suspend fun hasFavourite(
        path: String?
    ): Boolean {

        val dao = favouriteDao

        // One placeholder, matching the count 1 passed to f and the index 1 bound below.
        val _sql = "SELECT EXISTS(SELECT * FROM favourite_tbl WHERE path = ?)"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)

        // A null path goes through O(1). Any other value is bound to the same placeholder with o.
        if (path == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, path)
        }

        val _cancellationSignal = CancellationSignal()

        return CoroutinesRoom.execute(
            dao.database,
            false,
            _cancellationSignal,
            FavouriteQuery(
                dao,
                _statement,
                2
            )
        ) as Boolean
    }
}
