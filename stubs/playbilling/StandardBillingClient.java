// Stand-in for Play Billing's store-backed client implementation: keeps what it was made with; the app talks to BillingClient.
package playbilling;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class StandardBillingClient {
    public final SegmenterOptionsBuilder options;
    public final Context context;
    public final PurchasesUpdatedListener listener;

    public StandardBillingClient(SegmenterOptionsBuilder options, Context context, PurchasesUpdatedListener listener) {
        this.options = options;
        this.context = context;
        this.listener = listener;
    }
}
