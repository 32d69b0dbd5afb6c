/*
 * Holds the billing client, its connection flags and the flows that carry billing results to other
 * code, and receives purchase and product detail callbacks. onPurchasesUpdated sends successful,
 * non-empty updates to AcknowledgePurchases and everything else to BillingErrorState, each on a
 * new IO scope. The premium flag lives in sharedPreferences under "premium_user", and each
 * product's canPurchase lives in BillingDaoImpl. billingClient must be assigned before
 * startBillingConnection, or no connection starts.
 */
package app.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.common.BillingTagProvider
import app.data.BillingModelEvent
import app.data.PreferenceStore
import dao.BillingDao
import dao.BillingDaoImpl
import app.util4.AppUtils
import com.android.billingclient.api.Purchase
import androidx.room.RoomDatabase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.bumptech.glide.d_2
import com.fast.billingclient.database.entities.SkuDetail

class BillingManager(
    val context: Context?,
    val sharedPreferences: PreferenceStore,
    val purchaseDao: BillingDao?
) : PurchasesUpdatedListener, ProductDetailsResponseListener {
    /**
     * Every use goes through ?., so calls made before it is assigned, or after the -1 reset, do
     * nothing.
     */
    @JvmField var billingClient: BillingClient? = null
    // Play Billing's own client implementation, chosen when the view model starts billing.
    @JvmField var auxBillingClient: Any? = null
    @JvmField var isConnected = false
    @JvmField var isRestoring = false
    /**
     * Both values are computed on first read and cast on every read; updatePurchaseState reads
     * both halves of premiumState as lists.
     */
    private val billingTagLazy = lazy(BillingTagProvider.INSTANCE)
    private val premiumStateLazy = lazy(BillingLazyProvider(this, 0))
    /**
     * These shared flows keep no replay, so an emit made while nothing is collecting is lost.
     */
    val purchaseChannel = MutableSharedFlow<Map<String?, SkuDetail>>()
    val purchasesChannel = MutableSharedFlow<List<Purchase>>()
    /**
     * Stays null until the first error or ownership state; outside readers use
     * billingStateReadOnly.
     */
    val billingStateFlow = MutableStateFlow<BillingModelEvent?>(null)
    val billingStateReadOnly = billingStateFlow.asStateFlow()

    @JvmField val productList = arrayListOf<Purchase>()

    init {
        Handler(Looper.getMainLooper())
        AppUtils.checkMessage("Billing ${billingTag} init")
    }


    val billingTag: String
        get() = billingTagLazy.value as String

    val premiumState: Pair<*, *>
        get() = premiumStateLazy.value as Pair<*, *>

    fun resetPremiumStatus() {
        setPremiumUser(false)
        // The preference is cleared at once, but the update to false in BillingFlagUpdateCoroutine
        // runs later on IO and may finish after this returns.
        d_2.h0(AppUtils.newScope(Dispatchers.IO), null, 0, BillingFlagUpdateCoroutine(this@BillingManager, false, null), 3)

    }

    /**
     * An empty list resets premium whatever the code. A non-empty list with code 0 goes to
     * checkPurchases. For example, code 6 with one purchase resets premium and logs the debug
     * message.
     */
    fun handleQueryPurchases(billingResult: BillingResult, purchaseList: ArrayList<Purchase>) {

        AppUtils.checkMessage("Billing $billingTag mainHandelQueryPurchase is called billingClient $billingResult purchaseList ${purchaseList}")
        if (purchaseList.isEmpty())
            resetPremiumStatus()
        else if (billingResult.responseCode == 0) {
            if (purchaseList.isNotEmpty()) {
                AppUtils.newScope(Dispatchers.IO).launch {
                    checkPurchases(purchaseList)
                }
            } else {
                resetPremiumStatus()
                AppUtils.checkMessage("Billing $billingTag queryPurchases List Empty")
            }
        } else {
            resetPremiumStatus()
            AppUtils.checkMessage("Billing $billingTag queryPurchases ${billingResult.debugMessage}")
        }
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        val debugMessage: String = billingResult.debugMessage
        AppUtils.checkMessage("Billing responseCode ${billingResult.responseCode} productDetailsList $productDetailsList")
        /** code for testing product details came in response **/
        if(!productDetailsList.isNullOrEmpty()){
        for (ProductDetails in productDetailsList) {
            AppUtils.checkMessage("Billing Product: ${ProductDetails.name}")
        }
        }
        when (billingResult.responseCode) {
            0 -> {
                // A mutable holder, starting as an empty map, that is shared with
                // fetchProductDetails.
                val activityLv: ObjectRef<Map<String?, SkuDetail>> = ObjectRef<Map<String?, SkuDetail>>().apply { element = emptyMap() }
                if (productDetailsList.isEmpty()) {
                    AppUtils.checkMessage("Billing $billingTag onProductDetailsResponse list Null or Empty")
                }
                else {
                    val productMap  = productDetailsList.associateBy { it.productId }

                    AppUtils.newScope(Dispatchers.IO).launch {
                        fetchProductDetails(productDetailsList, activityLv)
                    }

                }

            }
            -1 -> {
                // The client is closed and dropped so later calls through billingClient are
                // skipped until it is set again; delayedRefresh then runs on IO.
                billingClient?.endConnection()
                billingClient = null

                AppUtils.newScope(Dispatchers.IO).launch {
                    delayedRefresh()
                }


            }
            else -> {}
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Only code 0 with at least one purchase is acknowledged; a null list, an empty list or
        // any other code goes to BillingErrorState.
        if (billingResult.responseCode == 0 && !purchases.isNullOrEmpty()) {
            AppUtils.newScope(Dispatchers.IO).launch {
                AcknowledgePurchases(this@BillingManager,purchases).run()
            }
        } else {
            AppUtils.newScope(Dispatchers.IO).launch {
                BillingErrorState(this@BillingManager,billingResult,purchases).run()
            }

        }
    }

    // Stores the product details again, with their current canPurchase.
    fun updateSkuDetail(skuDetail: SkuDetail) {
        (purchaseDao as BillingDaoImpl).insertSkuDetail(skuDetail)
    }

   /**
    * apply() changes the in-memory value at once and writes to storage in the background.
    */
   fun setPremiumUser(isPremium: Boolean) {
       sharedPreferences.prefs.edit().putBoolean("premium_user",isPremium).apply()
    }

    /**
     * isReady is read only for the log line; startConnection is reached only while billingClient
     * is set, with this manager in the listener.
     */
    fun startBillingConnection() {
        val client = billingClient
        // Read the connection state under the client's lock
        val connectionState = if (client != null) {
            synchronized(client) { client.isReady }
        } else {
            null
        }
        AppUtils.checkMessage("Billing $billingTag startBillingConnection Before $connectionState")
        billingClient?.startConnection(BillingConnectionListener(this))

    }


    companion object {
        /**
         * The premium flag always becomes !canPurchase (canPurchase false gives premium true).
         * canPurchase is then stored for the first product id of purchase.a(). A failed cast or an
         * empty list skips the database step, but the flag may already be written.
         */
        @JvmStatic
        fun updatePurchaseState(
            manager: BillingManager,
            canPurchase: Boolean,
            purchase: Purchase
        ) {
            try {
                val premiumState = manager.premiumState
                manager.setPremiumUser(
                    if ((premiumState.first as List<*>).contains(purchase.a().get(/* index = */ 0)) ||
                        (premiumState.second as List<*>).contains(purchase.a().get(/* index = */ 0))
                    ) !canPurchase
                    else !canPurchase
                )
                val productId: String = purchase.a().get(0)
                val dao = manager.purchaseDao as BillingDaoImpl
                val db: RoomDatabase = dao.database
                // endTransaction in finally commits only if setTransactionSuccessful ran, so a
                // throw from updateCanPurchase rolls the update back.
                db.beginTransaction()
                try {
                    dao.updateCanPurchase(productId, canPurchase)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } catch (th: Throwable) {
                // Failures while updating the purchase state are ignored
            }
        }

    }
}
