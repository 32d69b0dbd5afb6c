package com.fast.billingclient.di;

import android.content.Context;

import androidx.annotation.Keep;


import app.util4.AppUtils;

import com.fast.billingclient.database.BillingDatabase;

import dao.BillingDao;

import app.data.PreferenceStore;

import pb.b_2;

@Keep
public final class BillingModule {


    public final BillingDao provideBillingDao(BillingDatabase billingDatabase) {
        b_2.n(billingDatabase,"billingDatabase");
        return billingDatabase.billingDao();
    }

    /**
     * Returns the one shared database, creating it on first use while holding the VERSION lock. It
     * is built from the application context, so no Activity context is kept.
     */
    public final BillingDatabase provideBillingDatabase(Context context) {
        b_2.n(context,"context");
        Object editorHelper =BillingDatabase.VERSION;
        BillingDatabase billingDatabase = BillingDatabase.instance;
        if (billingDatabase == null) {
            synchronized (editorHelper) {
                Context appContext = context.getApplicationContext();
                b_2.l(appContext, "getApplicationContext(...)");
                billingDatabase = (BillingDatabase) AppUtils.createDatabase(appContext, BillingDatabase.class, "billing_inApp_db")
                        .build();
                BillingDatabase.instance = billingDatabase;
            }
        }
        return billingDatabase;
    }


    /**
     * Every call builds a new PreferenceStore.
     */
    public final PreferenceStore provideSharedPreference( Context context) {
        b_2.n(context,"context");
        return new PreferenceStore(context);
    }
}
