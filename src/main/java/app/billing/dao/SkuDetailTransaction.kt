package app.billing.dao

import com.android.billingclient.api.ProductDetails
import com.fast.billingclient.database.entities.InAppOffers
import com.fast.billingclient.database.entities.SkuDetail
import dao.BillingDaoImpl
import java.time.Period

/**
 * Stores one product's details under its id, with the pricing phases of the offer it is sold
 * under, in their order (a trial or discount phase ahead of the base price), as the premium
 * screen's price reader expects them. The offer with the most phases is the one sold.
 */
fun SkuDetailTransaction(dao: BillingDaoImpl, entry: Pair<String, ProductDetails>): suspend () -> Unit = {
    val detail = SkuDetail(entry.second, entry.second.productType)
    val offer = entry.second.subscriptionOfferDetails?.maxByOrNull { it.pricingPhases.pricingPhaseList.size }
    val phases = offer?.pricingPhases?.pricingPhaseList.orEmpty()
    if (offer != null) {
        detail.offerToken = offer.offerToken
        detail.offerTag = offer.offerTags.firstOrNull() ?: ""
        detail.haveTrialPeriod = phases.any { it.priceAmountMicros == 0L }
    }
    dao.insertSkuDetail(detail)
    dao.insertOffers(phases.map { phase ->
        InAppOffers().apply {
            sku = entry.first
            offerToken = offer!!.offerToken
            offersId = offer.offerId ?: ""
            billingPeriod = phase.billingPeriod
            billingCycleCount = phase.billingCycleCount
            priceAmountMicros = phase.priceAmountMicros
            convertedBillingAmount = phase.priceAmountMicros / 1_000_000.0
            formattedPrice = phase.formattedPrice
            priceCurrencyCode = phase.priceCurrencyCode
            recurrenceMode = phase.recurrenceMode
            // P3D, P1W, P1M and P1Y read as 3, 7, 30 and 365 days
            val period = Period.parse(phase.billingPeriod)
            readableDurationDay = period.years * 365 + period.months * 30 + period.days
        }
    })
}
