/*
 * Sets isSelected on the subscription, terms and privacy texts in turn, two seconds apart, inside
 * one suspending call.
 */
package app.billing.premium

import app.binding2.FragmentPremiumBinding
import kotlinx.coroutines.delay

class PremiumSelectionAnimator(private val binding: FragmentPremiumBinding) {

    suspend fun animate() {
        binding.subscriptionTextId.isSelected = true
        delay(2000L)
        binding.termsTextId.isSelected = true
        delay(2000L)
        binding.privacyTextId.isSelected = true
    }
}
