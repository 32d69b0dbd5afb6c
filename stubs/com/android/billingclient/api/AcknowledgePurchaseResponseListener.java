// Stand-in for Play Billing's AcknowledgePurchaseResponseListener: hears an acknowledgement answered.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
