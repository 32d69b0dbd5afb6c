package com.fast.billingclient.database;


import androidx.room.RoomDatabase;

import dao.BillingDao;

public abstract class BillingDatabase extends RoomDatabase {

    // Lock object guarding creation of the singleton instance
    public static final Object VERSION = new Object();
    /**
     * Volatile so a thread reading outside the lock sees a fully built instance.
     */
    public static volatile BillingDatabase instance;

    public abstract BillingDao billingDao();
}
