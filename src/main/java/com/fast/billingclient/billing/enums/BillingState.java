/*
 * Lists the billing outcomes as enum constants; $ENTRIES is built once from values() when the
 * class loads, and getEntries returns that same object.
 */
package com.fast.billingclient.billing.enums;

import kotlin.enums.EnumEntries;

import androidx.annotation.Keep;

import com.bumptech.glide.d_2;

@Keep
public enum BillingState {

    BillingInitialized,
    PurchaseHistoryRestored,
    ProductPurchased,
    BillingError,
    ProductAlreadyOwned,
    AnotherProductAlreadyOwned;
    private static final EnumEntries $ENTRIES = d_2.O(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
