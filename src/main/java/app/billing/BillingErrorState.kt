/*
 * Turns a failed purchase update into a BillingError state. It maps the response code to a
 * PurchaseError and logs it while holding the manager's lock, then emits the error on
 * billingStateFlow.
 */
package app.billing

import app.data.BillingModelEvent
import app.errors.PurchaseError
import app.util4.AppUtils
import com.android.billingclient.api.Purchase
import com.fast.billingclient.billing.enums.BillingState
import com.fast.billingclient.billing.model.BillingModel
import com.android.billingclient.api.BillingResult

class BillingErrorState(private val manager: BillingManager, private val billingResult: BillingResult, private val purchases: List<Purchase>?) {
    suspend fun run() {
        val error = synchronized(manager) {
            // Map the billing response code to a purchase error
            val e = when (billingResult.responseCode) {
                -1, 2 ->
                    PurchaseError.INTERNET_NOT_AVAILABLE
                3, 4 ->
                    PurchaseError.INFORMATION_UNAVAILABLE
                7 -> {
                    purchases.orEmpty().forEach { purchase ->
                    }
                    PurchaseError.ALREADY_PURCHASED
                }
                // Any other code falls through to USER_CANCEL, including 0 when onPurchasesUpdated
                // received a null or empty purchase list.
                8 -> PurchaseError.ITEM_NOT_OWNED
                else -> PurchaseError.USER_CANCEL
            }
            AppUtils.checkMessage("Billing ${manager.billingTag} extractErrorOfBilling ${e.code}")
            e
        }
        // Emitted after leaving the synchronized block, because a suspending call cannot run
        // inside it.
        manager.billingStateFlow.emit(BillingModelEvent(BillingModel(BillingState.BillingError, error)))
    }
}
