/*
 * Handles a SkuDetail result: flag 0 treats it as the monthly subscription and any other flag as
 * yearly. For a non-null detail, offers for the matching SKU are fetched on the IO dispatcher in
 * the view lifecycle scope. buildCompleteRequiredDetail then combines those offers with the
 * detail. The result goes to MonthlyRecordBinder or YearlyRecordBinder, run on the Main
 * dispatcher. A null detail launches nothing, and only the monthly path logs it.
 */
package app.billing.premium

import androidx.lifecycle.lifecycleScope
import com.melvalio.gallery.ui.fragment.premium.PremiumFragment
import com.fast.billingclient.database.entities.SkuDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util4.AppUtils
import com.fast.billingclient.billing.BillingProcessorViewModel
import kotlinx.coroutines.CoroutineScope
import com.fast.billingclient.database.entities.InAppOffers

class SkuDetailCallback(
    private val fragment: PremiumFragment,
    private val flag: Int
) : (SkuDetail?) -> Unit {

    override fun invoke(sku: SkuDetail?) {
        when (flag) {
            0 -> handleSubscription(sku)
            else -> handleYearly(sku)
        }
    }

    private fun handleSubscription(sku: SkuDetail?) {
        AppUtils.checkMessage("SubscriptionActivity:: $sku")

        // The launch is tied to viewLifecycleOwner, so the lookup is cancelled when the fragment's
        // view is destroyed.
        sku?.let { detail ->

            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val offers =
                    fragment.billingViewModel.fetchInAppOffers(fragment.monthlySku)
                val complete =
                    BillingProcessorViewModel.buildCompleteRequiredDetail(detail, offers as List<InAppOffers>)

                AppUtils.checkMessage("SubscriptionActivity:: $complete")
                // withContext switches back to Main, so the binder runs on the main thread with
                // the combined detail.
                withContext(Dispatchers.Main, MonthlyRecordBinder(fragment, complete, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }

    private fun handleYearly(sku: SkuDetail?) {
        sku?.let { detail ->
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val offers =
                    fragment.billingViewModel.fetchInAppOffers(fragment.yearlySku)

                val complete =
                    BillingProcessorViewModel.buildCompleteRequiredDetail(detail, offers as List<InAppOffers>)
                withContext(Dispatchers.Main, YearlyRecordBinder(fragment, complete, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
