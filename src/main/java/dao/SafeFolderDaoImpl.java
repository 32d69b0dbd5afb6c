package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.SafeFolderEntity;

public final class SafeFolderDaoImpl implements SafeFolderDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SafeFolderEntity> insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public SafeFolderDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SafeFolderEntity>(database) {
            @Override
            protected String createQuery() {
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
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM safe_folder_tbl WHERE safePath = ?";
            }
        };
    }

    @Override
    public final void insert(SafeFolderEntity safeFolder) {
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
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        if (safePath == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, safePath);
        }
        try {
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
