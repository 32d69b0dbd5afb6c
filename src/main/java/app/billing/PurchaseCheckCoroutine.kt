/*
 * Emits the purchase list, then sets the user premium whenever element zero of a purchase's a()
 * list is in premiumState.first.
 */
package app.billing

import app.billing.error.PurchaseError
import app.billing.event.BillingEvent
import com.android.billingclient.api.Purchase
import com.fast.billingclient.billing.enums.BillingState
import com.fast.billingclient.billing.model.BillingModel

suspend fun BillingManager.checkPurchases(purchases: List<Purchase>) {
    purchasesChannel.emit(purchases)
    var containsPurchase = false
    for (purchase in purchases) {
        if ((premiumState.first as List<*>).contains(purchase.a()[0])
            || (premiumState.first as List<*>).contains(purchase.a()[0])) {
            containsPurchase = true
            setPremiumUser(true)
        }
    }

    // The error is emitted once after the loop, however many purchases matched; with no match or
    // an empty list, nothing more is emitted.
    if (containsPurchase)
        billingStateFlow.emit(BillingEvent(BillingModel(BillingState.BillingError, PurchaseError.ALREADY_PURCHASED)))
}
