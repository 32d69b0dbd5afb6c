// Play Billing stand-in's own store data: the subscriptions on sale, and the purchases only tests record.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike Play Billing, which gets products and purchases from Google Play, this stub serves a
 * fixed two-subscription catalogue and keeps purchases in a static in-memory list that lasts only
 * as long as the process.
 */
final class PlayStore {
    /** The store's catalogue: the ids R.string.MONTH_SUBSCRIPTION and R.string.YEARLY_SUBSCRIPTION name, with their prices. */
    static final List<ProductDetails> PRODUCTS = Collections.unmodifiableList(List.of(
            subscription("premium_monthly", "Premium monthly", "Monthly plan without ads", "P1M", 2_990_000L, "$2.99"),
            subscription("premium_yearly", "Premium yearly", "Yearly plan without ads", "P1Y", 19_990_000L, "$19.99")));

    /** Purchases recorded by tests, in the order recorded. */
    static final List<Purchase> PURCHASES = new ArrayList<>();

    private PlayStore() {
    }

    private static ProductDetails subscription(String id, String name, String description, String period,
            long micros, String price) {
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(price, micros, "USD", period, 0, 1);
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(null,
                id + ":base", new ArrayList<>(),
                new ProductDetails.PricingPhases(Collections.singletonList(phase)));
        return new ProductDetails(id, BillingClient.ProductType.SUBS, name, name, description,
                Collections.singletonList(offer));
    }

    static ProductDetails find(String productId, String productType) {
        for (ProductDetails details : PRODUCTS) {
            if (details.getProductId().equals(productId) && details.getProductType().equals(productType)) {
                return details;
            }
        }
        return null;
    }

    static synchronized Purchase record(String packageName, String productId, String productType) {
        try {
            JSONObject json = new JSONObject();
            // Ids are made here from the list size plus one, so the first recorded purchase is
            // GPA.test-1 with token-<productId>-1.
            json.put("orderId", "GPA.test-" + (PURCHASES.size() + 1));
            json.put("packageName", packageName);
            json.put("productId", productId);
            json.put("productIds", new JSONArray().put(productId));
            json.put("productType", productType);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", "token-" + productId + "-" + (PURCHASES.size() + 1));
            json.put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString());
            PURCHASES.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized List<Purchase> purchasesOfType(String productType) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : PURCHASES) {
            if (productType.equals(purchase.c.optString("productType"))) {
                found.add(purchase);
            }
        }
        return found;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (Purchase purchase : PURCHASES) {
            if (purchaseToken.equals(purchase.c.optString("purchaseToken"))) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }
        }
        return false;
    }
}
