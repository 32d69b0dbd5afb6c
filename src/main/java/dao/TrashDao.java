/*
 * Writes trash_tbl rows through Room on the caller's thread: insert adds or replaces one entity
 * and deleteItem removes rows by source path. Both check they aren't inside a suspending
 * transaction and mark success only after the statement finishes, so a throw rolls back. The
 * insertion adapter and the delete statement are built once in the constructor and reused on every
 * call.
 */
package dao;

import androidx.room.CoroutinesRoomKt;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.TrashEntity;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Room access to trash_tbl. Reads go through CountQueryCallable; writes run on the calling thread,
 * each in its own transaction.
 */
public final class TrashDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TrashEntity> insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public TrashDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<TrashEntity>(database) {
            @Override
            protected String createQuery() {
                // An id of 0 becomes NULL through nullif, so SQLite gives the row a new id; a
                // non-zero id replaces that row.
                return "INSERT OR REPLACE INTO `trash_tbl` (`id`,`name`,`sourcePath`,`trashPath`,`size`,`date`,`realExtension`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TrashEntity entity) {
                statement.bindLong(1, entity.trashId);
                statement.bindString(2, entity.name);
                statement.bindString(3, entity.sourcePath);
                statement.bindString(4, entity.trashPath);
                statement.bindLong(5, entity.size);
                statement.bindLong(6, entity.date);
                statement.bindString(7, entity.realExtension);
                statement.bindString(8, entity.type);
            }
        };
        // Compiled once and lent out through acquire and release for each delete.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM trash_tbl WHERE sourcePath = ?";
            }
        };
    }

    /**
     * The dispatcher Room runs its own suspending writes on.
     */
    public final CoroutineDispatcher getDispatcher() {
        return CoroutinesRoomKt.getTransactionDispatcher(this.database);
    }

    public final void insert(TrashEntity trash) {
        // One entity per transaction; on failure nothing is written.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(trash);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Removes the row of the binned file that came from sourcePath.
     */
    public final void deleteItem(String sourcePath) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        // A null sourcePath binds NULL, and sourcePath = NULL is never true, so nothing is
        // deleted.
        if (sourcePath == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sourcePath);
        }
        try {
            // The transaction opens after binding; the outer finally returns the statement even if
            // the delete or the commit throws.
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteStatement.release(statement);
        }
    }
}
