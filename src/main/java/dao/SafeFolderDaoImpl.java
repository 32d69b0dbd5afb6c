/*
 * Implements SafeFolderDao's writes on the caller's thread: insert adds or replaces a row through
 * an insertion adapter built once, and both deletes go through one helper that compiles a
 * single-parameter DELETE and runs it in its own transaction. Each write checks it is not inside a
 * suspending transaction before touching the database.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.SafeFolderEntity;

public final class SafeFolderDaoImpl implements SafeFolderDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SafeFolderEntity> insertAdapter;

    public SafeFolderDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SafeFolderEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) makes an id of 0 insert as a new row, while a non-zero id replaces
                // the row with that key.
                return "INSERT OR REPLACE INTO `safe_folder_tbl` (`id`,`name`,`sourcePath`,`safePath`,`size`,`date`,`realExtension`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SafeFolderEntity entity) {
                statement.bindLong(1, entity.safeFolderId);
                statement.bindString(2, entity.name);
                statement.bindString(3, entity.sourcePath);
                statement.bindString(4, entity.safePath);
                statement.bindLong(5, entity.size);
                statement.bindLong(6, entity.date);
                statement.bindString(7, entity.realExtension);
                statement.bindString(8, entity.type);
            }
        };
    }

    @Override
    public final void insert(SafeFolderEntity safeFolder) {
        // A throw inside the try leaves the transaction unmarked, so endTransaction rolls the
        // insert back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(safeFolder);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteBySafePath(String safePath) {
        // Matches the copy's location in the safe folder, whereas deleteBySourcePath matches where
        // the file came from.
        delete("DELETE FROM safe_folder_tbl WHERE safePath = ?", safePath);
    }

    @Override
    public final void deleteBySourcePath(String sourcePath) {
        delete("DELETE FROM safe_folder_tbl WHERE sourcePath = ?", sourcePath);
    }

    /**
     * Compiles sql on every call and binds path to its one placeholder; every row matching the
     * path is deleted, and no match is not an error.
     */
    private void delete(String sql, String path) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        statement.bindString(1, path);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
