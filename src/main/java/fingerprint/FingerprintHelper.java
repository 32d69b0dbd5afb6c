package fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fingerprint helper of the lock chooser. startListening() listens for an enrolled finger and runs
 * onSuccess when one matches; requestCode is the request code used to open the enrollment settings
 * from activity.
 */
public final class FingerprintHelper {
    public final int requestCode = 1001;
    public final FragmentActivity activity;
    private final Function0<Unit> onSuccess;
    private CancellationSignal signal;

    public FingerprintHelper(FragmentActivity activity, Function0<Unit> onSuccess) {
        this.activity = activity;
        this.onSuccess = onSuccess;
    }

    /** Starts listening; does nothing where no finger can be used. */
    public void startListening() {
        FingerprintManager manager = FingerprintApi.getFingerprintManager(activity);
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
