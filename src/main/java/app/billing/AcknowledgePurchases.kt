package app.billing

import app.mediasession.ContinuationTask
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.AcknowledgePurchaseParams

class AcknowledgePurchases(private val manager: BillingManager, private val purchases: List<Purchase>) {
    suspend fun run() {
        manager.purchasesChannel.emit(purchases) // Publish the purchases before acknowledging them
        purchases.forEach {
            // optBoolean defaults to true, so a purchase whose JSON has no "acknowledged" field
            // counts as already acknowledged and is skipped.
            if (!it.c.optBoolean("acknowledged", true)) {
                // Reads "token" first and falls back to "purchaseToken" when "token" is absent.
                val token=
                    it.c.optString(
                        "token",
                        it.c.optString("purchaseToken")
                    )
                if (token == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
                val ackParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                manager.billingClient?.acknowledgePurchase(ackParams, ContinuationTask(it, manager, it,6))
            }
        }
    }
}
