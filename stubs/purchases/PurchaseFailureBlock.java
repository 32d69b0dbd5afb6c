// Stands for the billing library wrapper's launch block run when a purchase acknowledge fails or is pending: nothing is granted.
package purchases;

import app.billing.BillingManager;

import com.android.billingclient.api.Purchase;

import functions.BiCallback;

import kotlin.Unit;

public final class PurchaseFailureBlock implements BiCallback {
    public final BillingManager manager;
    public final Purchase purchase;

    public PurchaseFailureBlock(BillingManager manager, Purchase purchase, kotlin.coroutines.Continuation continuation) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
