package com.fast.billingclient.database;

import android.content.Context;

import d4.d0_2;
import d4.h_2;
import d4.r_2;

import h4.d_2;
import h4.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pb.b_2;

import dao.BillingDao;
import dao.BillingDaoImpl;

import v4.OpenCallback;

public final class BillingDatabase_Impl extends BillingDatabase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final r_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty. The two names are this database's tables.
        return new r_2(this, hashMap, hashMap2, "InApp_Detail", "InAppOffers");
    }

    @Override
    public final f_2 e(h_2 databaseConfiguration) {
        OpenCallback openCallback = new OpenCallback(this, 1, 2);
        d0_2 roomOpenHelper = new d0_2(databaseConfiguration, openCallback, "0062b47b2f4142d578b76d3129a3c233", "7f2b1e1122763b8bd10a823e9ac2c6f0");
        Context applicationContext = databaseConfiguration.a;
        b_2.n(applicationContext, "context");
        String name = databaseConfiguration.b;
        d_2 configuration = new d_2(applicationContext, name, roomOpenHelper, false, false);
        return databaseConfiguration.c.h(configuration);
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        // BillingDao is registered with an empty list.
        hashMap.put(BillingDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Volatile so the unlocked read sees a fully constructed DAO.
     */
    public volatile BillingDaoImpl _billingDao;

    @Override
    public final BillingDao billingDao() {
        BillingDaoImpl billingDaoImpl;
        // The unlocked check skips the monitor once the DAO exists. The check inside the lock
        // keeps two racing threads from each building a BillingDaoImpl, so one database has only
        // one.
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
