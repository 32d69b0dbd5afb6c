/*
 * Runs the subscription screen. It reads the monthly and yearly product ids, observes their
 * billing details, shows a yearly-versus-monthly discount and highlights whichever plan is chosen,
 * with yearly as the default. onViewCreated keeps a progress view up until the main layout's
 * queued task runs and hands the rest of the setup to TaskDispatcher. It also starts
 * purchaseFlowCoroutine in a Job held in a Ref and sends back presses to navigateNext. Leaving
 * goes home or up depending on DateFormatter.shouldNavigateHome, and onDestroyView resets the
 * DateFormatter flags and restores the system bars that onResume hid.
 */
package com.melvalio.gallery.ui.fragment.premium

import app.adapter.BaseFragment
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fast.billingclient.billing.model.InAppCompleteRequiredDetail
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import app.common.GalleryUtils
import app.billing.premium.PremiumSubscriptionLabel
import app.common.GalleryUtils.isDarkMode as isDarkTheme
import app.common.GalleryUtils.navigateIfActionExists as removeChildFragment
import app.dispatch.TaskDispatcher
import format.DateFormatter
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FragmentPremiumBinding
import app.billing.premium.PremiumBindingInflater
import app.billing.premium.PremiumExitHandler
import app.billing.premium.SkuDetailCallback
import app.billing.premium.purchaseFlowCoroutine
import kotlin.jvm.internal.Ref
import app.player.PlatformCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.support.SettingsStore
import app.util4.AppUtils
import kotlin.math.roundToInt

@AndroidEntryPoint
class PremiumFragment : BaseFragment<FragmentPremiumBinding>(PremiumBindingInflater) {


    /**
     * Plan details stay null until assigned; they are exposed as plain fields for Java callers.
     */
    @JvmField
    var monthlyDetail: InAppCompleteRequiredDetail? = null
    @JvmField
    var yearlyDetail: InAppCompleteRequiredDetail? = null
    /**
     * Computed on first read and cached for the fragment's life; the cast throws
     * ClassCastException if the label call returns anything but a String.
     */
    val monthlySku: String by lazy {
        PremiumSubscriptionLabel(this, 1)() as String
    }

    /**
     * Goes to home through the action only when shouldNavigateHome is set; otherwise it pops back.
     * The back-press callback in onViewCreated uses the same route.
     */
    fun navigateNext() {
        AppUtils.checkMessage(DateFormatter.shouldNavigateHome.toString())
        if (DateFormatter.shouldNavigateHome) {
            removeChildFragment(
                findNavController(),
                R.id.action_premiumFragment_to_homeFragment
            )
        } else
            findNavController().navigateUp()
    }

    // The Java click handlers read the monthly id through its lazy holder.
    @JvmField
    val monthlySkuLazy: Lazy<String> = lazy { monthlySku }

    // Java reads the id through getYearlySku() below, so the property getter takes another JVM name.
    @get:JvmName("yearlySkuValue")
    val yearlySku: String by lazy {
         PremiumSubscriptionLabel(this, 2)() as String
    }

    /**
     * Yearly is chosen until updatePlanSelection stores another plan.
     */
    @JvmField
    var selectedPlan: SubscriptionType = SubscriptionType.YEARLY_SUBSCRIPTION


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // post queues the hide on the UI thread, so the progress view stays visible until the
            // layout is attached and that task runs.
            bgProgress.visibility = View.VISIBLE
            mainLayout.post {
                bgProgress.visibility = View.GONE
                // then the screen's sizing, artwork and button listeners
                TaskDispatcher(this@PremiumFragment, 4).run()
            }
        }

        // These reads only feed the log line; yearlySku is lazy, so both getYearlySku calls return
        // the same cached id.
        val value = monthlySku
        val yearly = getYearlySku()
        val yearlyRepeated = getYearlySku()
        AppUtils.checkMessage("SubscriptionActivity:: monthlySku:$value $yearly:$yearlyRepeated")
        // Each observer is bound to viewLifecycleOwner, so detail updates stop when the view is
        // destroyed; index 0 handles the monthly id and index 1 the yearly id.
        billingViewModel.getInAppDetailBySku(monthlySku)
            .observe(viewLifecycleOwner, SkuDetailCallback(this, 0)::invoke)
        billingViewModel.getInAppDetailBySku(getYearlySku())
            .observe(viewLifecycleOwner, SkuDetailCallback(this, 1)::invoke)

        // The Ref lets the coroutine get its own Job. Because Dispatchers.Main queues the block
        // instead of running it at once, element is assigned before the block starts.
        val job = Ref.ObjectRef<Job?>()
        job.element = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            purchaseFlowCoroutine(job)
        }

        // This replaces the default back behaviour for as long as the view exists, so back always
        // goes through navigateNext.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateNext()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Hides the system bars on every resume; onDestroyView undoes this.
        activity?.let(GalleryUtils::hideSystemUi)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing shouldNavigateHome here means the next visit pops back unless something sets
        // the flag again.
        DateFormatter.premiumScreenShown = false
        DateFormatter.wasPremiumUser = billingViewModel.isPremiumUser()
        if (DateFormatter.shouldNavigateHome) {
            DateFormatter.shouldNavigateHome = false
        }
        // Restores the system bars that the premium screen hid.
        activity?.let { hostActivity ->
            hostActivity.window?.decorView?.systemUiVisibility = 0
            hostActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The cutout attribute is only touched on Android P and above.
                hostActivity.window?.attributes?.let { PlatformCompat.setCutoutMode(it, 0) }
            }
            // This assignment replaces the 0 written above instead of adding to it. In a light
            // theme the next assignment replaces it again with only the light-status-bar flag.
            hostActivity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            hostActivity.actionBar?.show()
            if (!isDarkTheme(hostActivity)) {
                hostActivity.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }


    // ── Dark-mode detection ──────────────────────────────────────────────────────

    fun isDarkMode(): Boolean {
        // Without a host activity the stored app_theme preference decides; only the exact value
        // DARK counts as dark, and a missing value is read as LIGHT.
        val hostActivity = activity ?: return SettingsStore.preferences.getString("app_theme", "LIGHT") == "DARK"
        return isDarkTheme(hostActivity)
    }


    /**
     * The first argument is priced as the yearly plan and the second as the monthly one, each at
     * its offer amount when an offer exists. For example, monthly 5.0 and yearly 48.0 give 60.0 -
     * 48.0 = 12.0, and 12.0 / 60.0 * 100 = 20, so the tag reads 20% OFF. A yearly price above
     * twelve monthly prices gives a negative percentage.
     */
    fun showDiscountTag(monthlyDetail: InAppCompleteRequiredDetail, monthlyDetail2: InAppCompleteRequiredDetail) {
        binding?.apply {
            popularTag.let { discountTag ->
                val amount = if (monthlyDetail.isOfferAvailable) monthlyDetail.offerAmount else monthlyDetail.actualAmount
                val monthlyDetailMAmount = if (monthlyDetail2.isOfferAvailable) monthlyDetail2.offerAmount else monthlyDetail2.actualAmount
                val yearlyEquivalentCost = monthlyDetailMAmount * 12.0
                val amountDifference = yearlyEquivalentCost - amount
                val percentageChange = (amountDifference / yearlyEquivalentCost) * 100
                val roundedPercentage = percentageChange.roundToInt()
                AppUtils.checkMessage("SubscriptionScreen popularTag: monthly $monthlyDetailMAmount yearly $amount difference $amountDifference")
                discountTag.text = "$roundedPercentage% OFF"
                discountTag.isVisible = true
            }
        }
    }

    /**
     * Highlights the card of the selected plan and updates the radio icons and text colours.
     */
    fun updatePlanSelection(plan: SubscriptionType) {
        // The plan is stored before the context and binding checks, so the choice is kept even
        // when the view is gone and nothing is redrawn.
        this.selectedPlan = plan
        val context = context ?: return
        val binding = binding ?: return
        // Any plan other than MONTH_SUBSCRIPTION is drawn as the yearly selection.
        val isMonthly = selectedPlan == SubscriptionType.MONTH_SUBSCRIPTION
        val selectedBg = ContextCompat.getDrawable(context, R.drawable.bg_selected_package)
        val defaultBg = ContextCompat.getDrawable(context, R.drawable.bg_premium_unselected)
        val black = ContextCompat.getColor(context, R.color.black)
        val white = ContextCompat.getColor(context, R.color.white)
        val versionCodeAr = ContextCompat.getColor(context, R.color.premium_pkg_desc)
        val priceColorLight = ContextCompat.getColor(context, R.color.price_color_light)
        if (isMonthly) {
            binding.packageMonthly.background=selectedBg
            binding.selectImg1.setImageResource(R.drawable.ic_premium_selected)
            binding.packageYearly.background=defaultBg
            binding.selectImg2.setImageResource(R.drawable.ic_premium_unselected)
            binding.monthlyPriceTv.setTextColor(white)
            // The unselected yearly heading uses premium_pkg_desc in dark mode and
            // price_color_light otherwise.
            binding.yearlyHeadingTv.setTextColor(if (isDarkMode()) versionCodeAr else priceColorLight)
            binding.monthlyHeadingTv.setTextColor(white)
            AppUtils.checkMessage("iDarkMode -> ${isDarkMode()}")
            binding.yearlyPriceTv.setTextColor(if (isDarkMode()) white else black)

        } else {
            binding.packageYearly.background=selectedBg
            binding.selectImg2.setImageResource(R.drawable.ic_premium_selected)
            binding.packageMonthly.background =defaultBg
            binding.selectImg1.setImageResource(R.drawable.ic_premium_unselected)
            binding.monthlyPriceTv.setTextColor(if (isDarkMode()) versionCodeAr else priceColorLight)
            binding.yearlyHeadingTv.setTextColor(white)
            binding.monthlyHeadingTv.setTextColor(if (isDarkMode()) white else black)
            binding.yearlyPriceTv.setTextColor(white)

        }
    }

    /**
     * Leaves the screen a moment after a purchase is acknowledged.
     */
    fun delayPremiumExit(exitJob: Ref.ObjectRef<Job?>) {
        // If the view is already gone, no exit is scheduled; otherwise PremiumExitHandler runs
        // after 1000 ms on the root view's queue.
        binding?.root?.postDelayed(PremiumExitHandler(this, exitJob)::exit, 1000L)
    }

    fun getYearlySku(): String {
        return yearlySku
    }

    companion object {
        // Read by the Java click handlers as a plain int; no other value is used.
        const val DEFAULT_VALUE = 0
    }



}
