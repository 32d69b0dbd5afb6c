package fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * Tells whether a fingerprint can be used to open the safe folder.
 */
public final class FingerprintApi {
    private FingerprintApi() {
    }

    public static FingerprintManager getFingerprintManager(Context context) {
        return FingerprintUtils.getFingerprintManager(context);
    }

    /** True when the sensor is there and at least one finger is enrolled. */
    public static boolean isFingerprintReady(FingerprintManager manager) {
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
