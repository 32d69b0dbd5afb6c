/*
 * Receives the results of the two purchase queries started after billing setup succeeds, with one
 * instance per query type. Both branches append the returned purchases to the owner's shared
 * productList. Each branch then uses the flag the other branch sets to decide whether the merged
 * list is ready for handleQueryPurchases.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import com.android.billingclient.api.Purchase;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import app.util4.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    // 0 handles the subscription query, any other value the in-app query
    public final int type;
    public final BillingManager owner;

    public PurchaseQueryListener(BillingManager billingManager, int i) {
        this.type = i;
        this.owner = billingManager;
    }

    public final void onQueryPurchasesResponse(BillingResult billingClient, List purchaseList) {
        int i = this.type;
        BillingManager manager = this.owner;
        // The subscription branch forwards while isRestoring is true, as setup leaves it. The
        // in-app branch forwards only after the subscription branch has set isConnected, so the
        // full list is forwarded whichever answer comes first.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(billingClient, "billingClient");
                Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");

                AppUtils.checkMessage("Billing BillingClient SUBS purchaseList " + purchaseList.size());

                ArrayList<Purchase> purchaseList1 = manager.productList;
                // Appends rather than replaces, so the list holds both answers until setup clears
                // it again.
                purchaseList1.addAll(purchaseList);

                // The merged list is serialised with Gson only for this log line.
                AppUtils.checkMessage("Billing BillingClient SUBS queryPurchasesAsync InappResponse:" + manager.isRestoring + "  and ProductList: purchaseList1 " + purchaseList1.size() + "  " + new Gson().toJson(purchaseList1));

                manager.isConnected = true;
                if (manager.isRestoring) {
                    manager.handleQueryPurchases(billingClient, purchaseList1);
                    return;
                } else {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(billingClient, "billingClient");
                Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
                ArrayList<Purchase> purchaseList2 = manager.productList;
                purchaseList2.addAll(purchaseList);

                AppUtils.checkMessage("Billing BillingClient IN_APP queryPurchasesAsync InSubscriptionResponse:" + manager.isConnected + "  and ProductList purchaseList1 " + purchaseList2.size() + " and json:" + new Gson().toJson(purchaseList2));

                // Setting isRestoring lets a later subscription answer forward the merged list.
                manager.isRestoring = true;
                if (manager.isConnected) {
                    manager.handleQueryPurchases(billingClient, purchaseList2);
                    return;
                } else {
                    return;
                }

        }

    }
}
