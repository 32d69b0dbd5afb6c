/*
 * Supplies the concrete Room database behind BillingDatabase for the InApp_Detail and InAppOffers
 * tables. Room calls createOpenHelper and createInvalidationTracker while building the database.
 * The open helper wraps OpenCallback in a RoomOpenHelper and hands it to the configured SQLite
 * factory. clearAllTables empties both tables in one transaction, and billingDao lazily creates
 * the one BillingDaoImpl that shares this database.
 */
package com.fast.billingclient.database;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


import dao.BillingDao;
import dao.BillingDaoImpl;

import v4.OpenCallback;

public final class BillingDatabase_Impl extends BillingDatabase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty, so there are no shadow tables or views, and change notifications
        // track only the two named tables.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "InApp_Detail", "InAppOffers");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        OpenCallback openCallback = new OpenCallback(this, 1, 2);
        // The two hash strings pass through unchanged as the schema identity values that Room
        // compares with those stored in the database file when it opens.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, openCallback, "0062b47b2f4142d578b76d3129a3c233", "7f2b1e1122763b8bd10a823e9ac2c6f0");
        Context applicationContext = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        String name = databaseConfiguration.name;
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(applicationContext, name, roomOpenHelper, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Room's check throws if this is called on the main thread, because the deletes and the
        // VACUUM below block on disk I/O.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `InApp_Detail`");
            db.execSQL("DELETE FROM `InAppOffers`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, the full WAL checkpoint flushes the deletions into the
            // main file. VACUUM runs only outside any enclosing transaction, because SQLite
            // refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(BillingDao.class, Collections.emptyList());
        return hashMap;
    }

    public volatile BillingDaoImpl _billingDao;

    @Override
    public final BillingDao billingDao() {
        BillingDaoImpl billingDaoImpl;
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this._billingDao != null) {
            return this._billingDao;
        }
        synchronized (this) {
            if (this._billingDao == null) {
                this._billingDao = new BillingDaoImpl(this);
            }
            billingDaoImpl = this._billingDao;
        }
        return billingDaoImpl;
    }
}
