package androidx.appcompat.widget;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;

import fingerprint.FingerprintApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fingerprint helper of the lock chooser. e() listens for an enrolled finger and runs onSuccess
 * when one matches; b is the request code used to open the enrollment settings from c.
 */
public final class t_2 {
    public final int b = 1001;
    public final FragmentActivity c;
    private final Function0<Unit> onSuccess;
    private CancellationSignal signal;

    public t_2(FragmentActivity activity, Function0<Unit> onSuccess) {
        this.c = activity;
        this.onSuccess = onSuccess;
    }

    /** Starts listening; does nothing where no finger can be used. */
    public void e() {
        FingerprintManager manager = FingerprintApi.getFingerprintManager(c);
        if (manager == null || !FingerprintApi.isFingerprintReady(manager)) {
            return;
        }
        cancel();
        signal = new CancellationSignal();
        manager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                onSuccess.invoke();
            }
        }, null);
    }

    /** Stops listening. */
    public void cancel() {
        if (signal != null) {
            signal.cancel();
            signal = null;
        }
    }
}
