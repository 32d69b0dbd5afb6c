/*
 * Tells billing state observers that a product was purchased, then passes the purchase to
 * updatePurchaseState with the flag false.
 */
package app.billing

import app.billing.event.BillingEvent
import com.android.billingclient.api.Purchase
import com.fast.billingclient.billing.enums.BillingState
import com.fast.billingclient.billing.model.BillingModel

suspend fun BillingManager.acknowledgePurchase(purchase: Purchase) {
    billingStateFlow.emit(BillingEvent(BillingModel(BillingState.ProductPurchased, null)))
    BillingManager.updatePurchaseState(this, false, purchase)
}
