package app.billing.premium

import androidx.lifecycle.lifecycleScope
import com.melvalio.gallery.ui.fragment.premium.PremiumFragment
import com.fast.billingclient.database.entities.SkuDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util4.c_2

class SkuDetailCallback(
    private val fragment: PremiumFragment,
    private val flag: Int
) : (SkuDetail?) -> Unit {

    /**
     * Flag 0 takes the monthly path. Any other value takes the yearly one.
     */
    override fun invoke(sku: SkuDetail?) {
        when (flag) {
            0 -> handleSubscription(sku)
            else -> handleYearly(sku)
        }
    }

    private fun handleSubscription(sku: SkuDetail?) {
        c_2.A0("SubscriptionActivity:: $sku")

        // A null SkuDetail is logged, then ignored, and no coroutine starts.
        sku?.let { detail ->

            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val offers =
                    fragment.billingViewModel.g(fragment.monthlySkuLazy.value)
                val complete =
                    fragment.billingViewModel.e(detail, offers)

                c_2.A0("SubscriptionActivity:: $complete")
                // Switches back to the main thread before the result is applied.
                withContext(Dispatchers.Main, ApplyFilterLambda(fragment, complete, null))
            }
        }
    }

    /**
     * Unlike the monthly path, nothing is logged here.
     */
    private fun handleYearly(sku: SkuDetail?) {
        sku?.let { detail ->
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val offers =
                    fragment.billingViewModel.g(fragment.yearlySku)

                val complete =
                    fragment.billingViewModel.e(detail, offers)
                withContext(Dispatchers.Main, MainFragmentAction(fragment, complete, null))
            }
        }
    }
}
