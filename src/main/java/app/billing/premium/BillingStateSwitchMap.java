package app.billing.premium;

import com.fast.billingclient.billing.enums.BillingState;

// Maps BillingState ordinals to the case labels of switches over BillingState
public abstract class BillingStateSwitchMap {
    public static final int[] $SwitchMap$com$fast$billingclient$billing$enums$BillingState;

    static {
        // States not listed stay 0, which matches no case label, so they fall to the default
        // branch.
        int[] iArr = new int[BillingState.values().length];
        // The catch keeps this class loadable if ProductPurchased is missing from the enum at
        // runtime.
        try {
            iArr[BillingState.ProductPurchased.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fast$billingclient$billing$enums$BillingState = iArr;
    }
}
