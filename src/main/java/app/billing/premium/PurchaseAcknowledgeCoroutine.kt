/*
 * Handles one billing-state event at most once: it takes the content only if the event was not yet
 * handled, marking it handled first. A ProductPurchased state schedules the premium-screen exit
 * through delayPremiumExit on the main dispatcher, sharing the exit-job reference. Null events,
 * handled events and other states do nothing.
 */
package app.billing.premium

import com.melvalio.gallery.ui.fragment.premium.PremiumFragment
import com.fast.billingclient.billing.enums.BillingState
import com.fast.billingclient.billing.model.BillingModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.util4.checkMessage
import event.Event

suspend fun PremiumFragment.purchaseAcknowledgeCoroutine(
    event: Event<BillingModel>?,
    exitJob: Ref.ObjectRef<Job?>
) {
    checkMessage("PurchaseAcknowledged: ${billingViewModel.isPremiumUser()}")

    if (event != null) {
        // An event's content is handed out only once
        val content = if (event.hasBeenHandled) {
            null
        } else {
            event.hasBeenHandled = true
            event.content
        }
        content?.let { value ->

            when (value.state) {
                BillingState.ProductPurchased -> {
                    checkMessage("PurchaseAcknowledged: ${billingViewModel.isPremiumUser()}")
                    withContext(Dispatchers.Main) {
                        delayPremiumExit(exitJob)
                    }
                }

                else -> {}
            }
        }
    }
}
