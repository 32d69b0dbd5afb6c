/*
 * Room's concrete database over favourite_tbl, safe_folder_tbl and trash_tbl. Room calls
 * createOpenHelper and createInvalidationTracker while it builds the database. The helper routes
 * schema creation and checks through OpenCallback, and the tracker watches the same three tables
 * so observers hear of writes. clearAllTables empties all three tables in one transaction and then
 * compacts the file. Each DAO getter builds its DAO on first use, locking on the database itself,
 * and returns that same instance afterwards.
 */
package com.melvalio.gallery.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.PhotoDao;
import dao.SafeFolderDao;
import dao.SafeFolderDaoImpl;
import dao.TrashDao;

import v4.OpenCallback;

public final class AppDatabase_Impl extends AppDatabase {

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty because no table has an FTS shadow table and no database view is
        // declared.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "favourite_tbl", "safe_folder_tbl", "trash_tbl");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 1; id 1 selects the gallery schema in OpenCallback.
        OpenCallback openCallback = new OpenCallback(this, 1, 1);
        // The same hash is passed as both identity and legacy hash; RoomOpenHelper compares it
        // with the one stored in the file to spot a schema mismatch on open.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, openCallback, "567618429d20a5261fa7ed2f2bd4dd14", "567618429d20a5261fa7ed2f2bd4dd14");
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(databaseConfiguration.context, databaseConfiguration.name, roomOpenHelper, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, since the deletes and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `favourite_tbl`");
            db.execSQL("DELETE FROM `safe_folder_tbl`");
            db.execSQL("DELETE FROM `trash_tbl`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether it committed or not. The checkpoint moves
            // the write-ahead log into the main file, and VACUUM is skipped while an outer
            // transaction is open, since SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto migrations at version 1, so Room gets an empty list.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(PhotoDao.class, Collections.emptyList());
        hashMap.put(SafeFolderDao.class, Collections.emptyList());
        hashMap.put(TrashDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Volatile so the unlocked read sees a fully constructed DAO.
     */
    public volatile PhotoDao _photoDao;
    public volatile SafeFolderDaoImpl _safeFolderDao;
    public volatile TrashDao _trashDao;

    @Override
    public final PhotoDao photoDao() {
        // Fast path without locking, where the volatile read sees a DAO published by another
        // thread. The second check inside the lock stops two racing threads from each building
        // one.
        if (this._photoDao != null) {
            return this._photoDao;
        }
        synchronized (this) {
            if (this._photoDao == null) {
                this._photoDao = new PhotoDao(this);
            }
            return this._photoDao;
        }
    }

    @Override
    public final SafeFolderDao safeFolderDao() {
        if (this._safeFolderDao != null) {
            return this._safeFolderDao;
        }
        synchronized (this) {
            if (this._safeFolderDao == null) {
                this._safeFolderDao = new SafeFolderDaoImpl(this);
            }
            return this._safeFolderDao;
        }
    }

    @Override
    public final TrashDao trashDao() {
        if (this._trashDao != null) {
            return this._trashDao;
        }
        synchronized (this) {
            if (this._trashDao == null) {
                this._trashDao = new TrashDao(this);
            }
            return this._trashDao;
        }
    }
}
