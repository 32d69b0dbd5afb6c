// Stand-in for Play Billing's client used when billing overrides testing is enabled in the manifest: keeps what it was made with.
package playbilling;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class TestingBillingClient {
    public final SegmenterOptionsBuilder options;
    public final Context context;
    public final PurchasesUpdatedListener listener;

    public TestingBillingClient(SegmenterOptionsBuilder options, Context context, PurchasesUpdatedListener listener) {
        this.options = options;
        this.context = context;
        this.listener = listener;
    }
}
