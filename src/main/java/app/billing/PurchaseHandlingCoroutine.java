/*
 * Coroutine body that passes one purchase to BillingManager.updatePurchaseState with the flag
 * true. invoke creates a fresh instance for the given continuation through create and runs
 * invokeSuspend directly. The update therefore happens on the calling thread without suspending.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import com.bumptech.glide.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PurchaseHandlingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager owner;
    /**
     * create copies this purchase and the owner into each new instance.
     */
    public final Purchase purchase;

    public PurchaseHandlingCoroutine(BillingManager billingManager, Purchase purchase, Continuation continuation) {
        super(2, continuation);
        this.owner = billingManager;
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseHandlingCoroutine(this.owner, this.purchase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchaseHandlingCoroutine purchaseHandlingCoroutine = (PurchaseHandlingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        purchaseHandlingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);
        // The call is static and takes the manager explicitly as its first argument.
        BillingManager.updatePurchaseState(this.owner, true, this.purchase);
        return Unit.INSTANCE;
    }
}
