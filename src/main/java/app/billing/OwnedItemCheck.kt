/*
 * Reports why one product cannot be bought by emitting an ownership state on the manager's
 * billingStateFlow. A product whose canPurchase is false is reported as owned.
 */
package app.billing

import app.data.BillingModelEvent
import app.errors.PurchaseError
import com.fast.billingclient.billing.enums.BillingState
import com.fast.billingclient.billing.model.BillingModel
import com.fast.billingclient.database.entities.SkuDetail

class OwnedItemCheck(private val skuDetail: SkuDetail, private val manager: BillingManager) {
    suspend fun run() {
        if (!skuDetail.canPurchase) {
            manager.billingStateFlow.emit(BillingModelEvent(BillingModel(BillingState.ProductAlreadyOwned, PurchaseError.ALREADY_PURCHASED)))
        } else {
            // A product that can still be bought is reported as blocked by another owned item.
            manager.billingStateFlow.emit(BillingModelEvent(BillingModel(BillingState.AnotherProductAlreadyOwned, PurchaseError.Already_OWNED_A_ITEM)))
        }
    }
}
