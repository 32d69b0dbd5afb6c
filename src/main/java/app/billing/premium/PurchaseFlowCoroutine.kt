/*
 * Sends each billing-state event to purchaseAcknowledgeCoroutine with the shared exit-job
 * reference; collectLatest cancels unfinished handling when a newer event arrives.
 */
package app.billing.premium

import com.melvalio.gallery.ui.fragment.premium.PremiumFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

suspend fun PremiumFragment.purchaseFlowCoroutine(exitJob: Ref.ObjectRef<Job?>) {
    billingViewModel.modelRepository.billingManager.billingStateReadOnly.collectLatest { event ->
        purchaseAcknowledgeCoroutine(event, exitJob)
    }
}
