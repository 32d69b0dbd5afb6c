package app.favourite

import android.os.CancellationSignal
import app.entity.FavouriteEntity
import d4.e0_2
import qf.w_2
import t7.FavouriteDao
import t7.FavouriteExistsQuery

class FavouriteCleaner(
    val favouriteDao: FavouriteDao
) {

    /**
     * Each entry is checked on its own, and each missing one gets its own separate try/finally
     * block rather than one shared block for the list.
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
                db.b()
                db.c()
                try {
                    dao.favouriteAdapter.l(items)
                    db.q()
                } finally {
                    // Runs even when the adapter call throws, so every db.c() is followed by
                    // db.l().
                    db.l()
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
        val _statement = e0_2.f(1, _sql)

        // A null path goes through O(1). Any other value is bound to the same placeholder with o.
        if (path == null) {
            _statement.O(1)
        } else {
            _statement.o(1, path)
        }

        val _cancellationSignal = CancellationSignal()

        return w_2.S(
            dao.database,
            _cancellationSignal,
            FavouriteExistsQuery(
                dao,
                _statement,
                2
            )
        )
    }
}
