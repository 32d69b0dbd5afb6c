// Stands for the billing library wrapper's launch block run when a purchase acknowledge succeeds: the user becomes premium.
package purchases;

import app.billing.BillingManager;

import com.android.billingclient.api.Purchase;

import functions.BiCallback;

import kotlin.Unit;

public final class PurchaseSuccessBlock implements BiCallback {
    public final BillingManager manager;
    public final Purchase purchase;

    public PurchaseSuccessBlock(BillingManager manager, Purchase purchase, kotlin.coroutines.Continuation continuation) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        manager.setPremiumUser(true);
        return Unit.INSTANCE;
    }
}
