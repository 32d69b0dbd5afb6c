/*
 * Writes rows of favourite_tbl through Room on the caller's thread: insertAll adds or replaces
 * entities, insertFavourite repoints rows from one path to a new path and title, and
 * updateFavouritesChunk deletes rows by a batch of paths. Each write first checks it is not inside
 * a suspending transaction, then runs between beginTransaction and endTransaction and marks
 * success only after its statement finishes, so a throw rolls the change back. The insert adapter
 * and the rename statement are built once and reused, while the delete is compiled per call
 * because its placeholder count follows the list.
 */
package dao;

import androidx.room.CoroutinesRoomKt;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.FavouriteEntity;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Room access to favourite_tbl. Reads go through FavouriteQuery; writes are the methods below and
 * run on the calling thread, each in its own transaction.
 */
public final class PhotoDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<FavouriteEntity> insertAdapter;
    public final SharedSQLiteStatement renameStatement;

    public PhotoDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<FavouriteEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; any
                // other id, say 5, hits the existing key and OR REPLACE overwrites row 5.
                return "INSERT OR REPLACE INTO `favourite_tbl` (`id`,`fileId`,`title`,`path`,`date`,`size`,`fileType`,`folderName`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavouriteEntity entity) {
                // Bind positions follow the column list of the query above, so changing one means
                // changing both.
                statement.bindLong(1, entity.favouriteId);
                statement.bindLong(2, entity.fileId);
                statement.bindString(3, entity.title);
                statement.bindString(4, entity.path);
                statement.bindLong(5, entity.date);
                statement.bindLong(6, entity.size);
                statement.bindString(7, entity.fileType);
                statement.bindString(8, entity.folderName);
                statement.bindLong(9, entity.duration);
            }
        };
        // Compiled once and lent out through acquire and release for each rename.
        this.renameStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE favourite_tbl SET path = ?, title = ? WHERE path = ?";
            }
        };
    }

    /**
     * The dispatcher Room runs its own suspending writes on.
     */
    public final CoroutineDispatcher getDispatcher() {
        return CoroutinesRoomKt.getTransactionDispatcher(this.database);
    }

    public final void insertAll(List<FavouriteEntity> favourites) {
        // The whole list goes in one transaction: if one entity fails, endTransaction without
        // success rolls back the ones already inserted.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(favourites);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Points the favourite stored under oldPath at its renamed file.
     */
    public final void insertFavourite(String newPath, String newTitle, String oldPath) {
        this.database.assertNotSuspendingTransaction();
        // Binds newPath, newTitle, then oldPath to match SET path, SET title and the WHERE clause;
        // every row whose path equals oldPath is updated, and matching none is not an error.
        SupportSQLiteStatement statement = this.renameStatement.acquire();
        statement.bindString(1, newPath);
        statement.bindString(2, newTitle);
        statement.bindString(3, oldPath);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Released in the outer finally so the shared statement goes back even when the update
            // throws.
            this.renameStatement.release(statement);
        }
    }

    /**
     * Drops the favourites of the given paths. Callers keep a list under SQLite's 999 bound values.
     */
    public final void updateFavouritesChunk(List<String> paths) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM favourite_tbl WHERE path IN (");
        // One placeholder per path: three paths give IN (?,?,?), which is why the statement is
        // compiled fresh each call.
        StringUtil.appendPlaceholders(sql, paths.size());
        sql.append(")");
        SupportSQLiteStatement statement = this.database.compileStatement(sql.toString());
        int index = 1;
        for (String path : paths) {
            // A null path is bound as NULL; path IN (NULL) is never true in SQL, so that entry
            // removes nothing.
            if (path == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, path);
            }
            index++;
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
