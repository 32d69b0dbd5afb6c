/*
 * Supplies billing dependencies: the shared BillingDatabase, its DAO and a PreferenceStore.
 * provideBillingDao needs the database from provideBillingDatabase. provideBillingDatabase reuses
 * BillingDatabase.instance once it is set, and otherwise builds the database under the VERSION
 * lock.
 */
package com.fast.billingclient.di;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.annotation.Keep;


import app.util4.AppUtils;

import com.fast.billingclient.database.BillingDatabase;

import dao.BillingDao;

import app.data.PreferenceStore;


@Keep
public final class BillingModule {


    public final BillingDao provideBillingDao(BillingDatabase billingDatabase) {
        Intrinsics.checkNotNullParameter(billingDatabase,"billingDatabase");
        return billingDatabase.billingDao();
    }

    public final BillingDatabase provideBillingDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context,"context");
        Object editorHelper =BillingDatabase.VERSION;
        BillingDatabase billingDatabase = BillingDatabase.instance;
        if (billingDatabase == null) {
            synchronized (editorHelper) {
                // The application context is used so that the long-lived database does not keep a
                // shorter-lived context, such as an Activity, alive.
                Context appContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                billingDatabase = (BillingDatabase) AppUtils.createDatabase(appContext, BillingDatabase.class, "billing_inApp_db")
                        .build();
                BillingDatabase.instance = billingDatabase;
            }
        }
        return billingDatabase;
    }


    public final PreferenceStore provideSharedPreference( Context context) {
        Intrinsics.checkNotNullParameter(context,"context");
        // A new PreferenceStore is made on every call; nothing here caches it.
        return new PreferenceStore(context);
    }
}
