package com.fast.billingclient.database;

import app.colorpicker.EditorHelper;

import androidx.room.RoomDatabase;

import dao.BillingDao;

public abstract class BillingDatabase extends RoomDatabase {

    // Lock object guarding creation of the singleton instance
    public static final EditorHelper VERSION = new EditorHelper(17, 0);
    /**
     * Volatile so a thread reading outside the lock sees a fully built instance.
     */
    public static volatile BillingDatabase instance;

    public abstract BillingDao billingDao();
}
