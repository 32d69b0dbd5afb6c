// Stands for the fingerprint unlock helper of the choose-lock screen: asks FingerprintManager to authenticate and runs the callback on success.
package androidx.appcompat.widget;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;

import fingerprint.FingerprintApi;
import kotlin.jvm.functions.Function0;

public final class t_2 {
    /** Request code of the enrollment settings screen. */
    public final int b = 1001;
    /** The host activity. */
    public final Object c;
    private final Function0<?> onSuccess;

    public t_2(FragmentActivity activity, Function0<?> onSuccess) {
        this.c = activity;
        this.onSuccess = onSuccess;
    }

    /** Starts listening for an enrolled finger; does nothing without a ready sensor. */
    public void e() {
        FingerprintManager manager = FingerprintApi.getFingerprintManager((FragmentActivity) c);
        if (manager == null || !FingerprintApi.isFingerprintReady(manager)) {
            return;
        }
        manager.authenticate(null, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                onSuccess.invoke();
            }
        }, null);
    }
}
