/*
 * Handles connection events from the billing client. When setup succeeds, it resets the owner's
 * purchase list and flags and starts the subscription and in-app purchase queries. It then builds
 * a product list from the owner's subscription IDs and requests their details, with the owner as
 * the receiver. Both purchase queries answer through PurchaseQueryListener, which appends to the
 * shared productList and reads isConnected and isRestoring, so those fields must be reset here
 * before either query is sent. A disconnect or a failed setup is only logged.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsParams.Product;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.internal.play_billing.zzco;


import app.products.ProductHolder;



import kotlin.jvm.internal.Intrinsics;

import app.util4.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Keeps no state of its own; every list, flag and client it touches belongs to the owner.
 */
public final class BillingConnectionListener implements com.android.billingclient.api.BillingClientStateListener {
    public final BillingManager owner;

    public BillingConnectionListener(BillingManager billingManager) {
        this.owner = billingManager;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        AppUtils.checkMessage("Billing " + owner.getBillingTag() + " onBillingServiceDisconnected");
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingManager billingManager = this.owner;
        AppUtils.checkMessage("Billing " + billingManager.getBillingTag() + " startBillingConnection");
        // Response code 0 is the billing library's OK code; any other code sends no queries and
        // only logs the debug message at the end.
        if (billingResult.responseCode == 0) {
            // Cleared before the queries start because both purchase callbacks append to this
            // list; without it a reconnect would add earlier purchases a second time.
            billingManager.productList.clear();
            // The subscription callback sets isConnected and the in-app callback sets isRestoring.
            // If the in-app answer arrives first, it only appends, and the subscription answer
            // then forwards both sets. If the subscription answer arrives first,
            // handleQueryPurchases runs twice, the second time with both sets.
            billingManager.isConnected = false;
            billingManager.isRestoring = true;

            QueryPurchasesParams subsParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            // Each query re-reads billingClient and is skipped when it is null.
            BillingClient billingClientSubs = billingManager.billingClient;
            if (billingClientSubs != null) {
                billingClientSubs.queryPurchasesAsync(subsParams, new PurchaseQueryListener(billingManager, 0));
            }

            QueryPurchasesParams inappParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            BillingClient billingClientInApp = billingManager.billingClient;

            if (billingClientInApp != null) {
                billingClientInApp.queryPurchasesAsync(inappParams, new PurchaseQueryListener(billingManager, 1));
            }

            AppUtils.checkMessage("Billing " + billingManager.getBillingTag() + " Billing Response OK");


            ProductHolder productHolder = new ProductHolder();

            ArrayList productList = new ArrayList();

            if (Intrinsics.areEqual("subs", "subs")) {
                // The first list of the premium-state pair supplies the IDs, and each one becomes
                // a 'subs' product.
                Iterator it = ((java.util.List) billingManager.getPremiumState().getFirst()).iterator();
                while (it.hasNext()) {
                    String sku = (String) it.next();
                    AppUtils.checkMessage("Billing " + billingManager.getBillingTag() + " Add SUBSCRIPTION_SKUS " + sku);
                    Product build = Product.newBuilder().setProductId(sku).setProductType("subs").build();

                    productList.add(build);
                }
            } else {
                Iterator it2 = ((java.util.List) billingManager.getPremiumState().getSecond()).iterator();
                while (it2.hasNext()) {
                    String sku = (String) it2.next();
                    AppUtils.checkMessage("Billing " + billingManager.getBillingTag() + " Add INAPP_SKUS");
                    Product build = Product.newBuilder().setProductId(sku).setProductType("inapp").build();

                    productList.add(build);
                }
            }
            // An empty ID list throws here, after both purchase queries have already been sent but
            // before any details query.
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Collects the distinct product types, ignoring 'play_pass_subs', so a list mixing
            // 'subs' and 'inapp' products throws below.
            HashSet hashSet = new HashSet();
            Iterator it4 = productList.iterator();
            while (it4.hasNext()) {
                Product next = (Product) it4.next();
                if (!"play_pass_subs".equals(next.productType)) {
                    hashSet.add(next.productType);
                }
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }

            productHolder.products = zzco.zzk(productList);

            AppUtils.checkMessage("Billing " + billingManager.getBillingTag() + " queryProductDetail");
            BillingClient billingClient = billingManager.billingClient;
            if (billingClient != null) {
                zzco products = (zzco) productHolder.products;
                if (products == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                // The manager itself receives the product details response.
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), billingManager);
            }
            return;
        }

        // A failed setup only logs the library's debug message; no query is started.
        String str = "Billing " + billingResult.debugMessage;
        AppUtils.checkMessage(str);
    }
}
