/*
 * Publishes a batch of purchases and then acknowledges each one that is not yet acknowledged. run
 * emits the whole list on purchasesChannel first. For each purchase still needing acknowledgement,
 * it sends the purchase's token to the billing client, and the callback launches follow-up work on
 * a new IO scope.
 */
package app.billing

import app.util4.AppUtils
import com.bumptech.glide.d_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.AcknowledgePurchaseParams

class AcknowledgePurchases(private val manager: BillingManager, private val purchases: List<Purchase>) {
    suspend fun run() {
        manager.purchasesChannel.emit(purchases) // Publish the purchases before acknowledging them
        purchases.forEach {
            // If c has no "acknowledged" value, the default of true counts the purchase as
            // acknowledged and skips it.
            if (!it.c.optBoolean("acknowledged", true)) {
                // Uses "token", falling back to "purchaseToken" when "token" is absent.
                val token=
                    it.c.optString(
                        "token",
                        it.c.optString("purchaseToken")
                    )
                if (token == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
                val ackParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                // When billingClient is null, nothing is sent and the callback never runs.
                manager.billingClient?.acknowledgePurchase(ackParams) { billingResult ->
                    // Counts as completed unless the purchase is pending (4).
                    if (billingResult.responseCode == 0 && it.c.optInt("purchaseState", 1) != 4)
                        AppUtils.newScope(Dispatchers.IO).launch { manager.acknowledgePurchase(it) }
                    else
                        d_2.h0(AppUtils.newScope(Dispatchers.IO), null, 0, PurchaseHandlingCoroutine(manager, it, null), 3)
                }
            }
        }
    }
}
