/*
 * Starts a Play Billing subscription purchase for one product id from the premium screen. It reads
 * the stored product record from the billing DAO. When that record can be bought and the
 * "premium_user" preference is false, it rebuilds ProductDetails from the stored JSON and builds
 * flow parameters with the stored offer token. Otherwise it may flag the user premium and
 * refreshes the record in the background. The purchase sheet opens only when parameters were
 * built, the client is ready and the fragment has an activity.
 */
package app.billing.premium

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.melvalio.gallery.ui.fragment.premium.PremiumFragment
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util4.checkMessage

suspend fun PremiumFragment.launchSubscriptionCoroutine(sku: String) {
    checkMessage("Billing client startSubscriptionPurchase sku $sku")
    var billingFlowParams: BillingFlowParams? = null

    val billingViewModel = billingViewModel
    val skuDetailDao = billingViewModel.modelRepository.billingDao
    val skuDetail = skuDetailDao.getDetailBySku(sku)
    // purchaseSku is read only for the log message below.
    val purchaseSku = skuDetailDao.getAvailableSubscription()
    val billingRepository = billingViewModel.modelRepository.billingManager
    val sharedPreference = billingRepository.sharedPreferences
    checkMessage(
        "Billing AppBillingRepository launchPurchaseSubscription PremiumUser:${sharedPreference.prefs.getBoolean("premium_user", false)}" +
                " and PurchaseSku:$purchaseSku"
    )

    if (skuDetail != null) {

        // Both conditions must hold to build a purchase; a record that cannot be bought, or a user
        // already flagged premium, takes the else branch instead.
        if ((skuDetail.canPurchase && sharedPreference.prefs.getBoolean("premium_user", false).not())) {

            val details = if (skuDetail.originalJson != null) {
                // When originalJson is null, details stays null, billingFlowParams stays null and
                // no billing flow is launched.
                Gson().fromJson(skuDetail.originalJson, ProductDetails::class.java)
            } else {
                null
            }

            if (details != null) {
                checkMessage("Billing AppBillingRepository launchPurchaseSubscription ${skuDetail.offerToken}")
                val product = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                product.setOfferToken(skuDetail.offerToken)
                val productDetailsParamsList = listOf(
                    product.build()
                )

                billingFlowParams =
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                        .build()
            }
        } else {

            // A product id found in either list of premiumState counts as already owned, so the
            // premium flag is set without a new purchase.
            if ((billingRepository.premiumState.first as List<*>).contains(skuDetail.productId)
                || (billingRepository.premiumState.second as List<*>).contains(skuDetail.productId)
            ) {
                billingRepository.setPremiumUser(true)
            }
            checkMessage("Billing ${billingRepository.billingTag} updatePremiumPurchaseAlready ${skuDetail.canPurchase}")

            // This scope is not tied to the fragment and the update is not awaited, so this
            // function returns before the DAO write finishes.
            CoroutineScope(Dispatchers.IO).launch {
                billingRepository.updateSkuDetail(skuDetail)
            }

        }
    }
    checkMessage("Billing client billingFlowParams $billingFlowParams")
    if (billingFlowParams != null) {
        // Launch the billing flow
        val billingClient = billingViewModel
            .modelRepository
            .billingManager
            .billingClient
        if (billingClient != null) {
            if (billingClient.isReady) {
                this.activity?.let {
                    val billingResult = billingClient.launchBillingFlow(
                        it,
                        billingFlowParams!!
                    )

                    // Response code 0 is the Play Billing OK code; any other code is only logged,
                    // with no retry.
                    if (billingResult.responseCode != 0) {
                        checkMessage("Failed to launch billing flow: ${billingResult.debugMessage}")
                    }

                }

            }
        }
    }
}
