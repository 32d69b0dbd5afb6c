package fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * Reads the device's fingerprint service.
 */
public final class FingerprintUtils {
    private FingerprintUtils() {
    }

    /** The fingerprint service, or null where the device has none. */
    public static FingerprintManager getFingerprintManager(Context context) {
        return context.getSystemService(FingerprintManager.class);
    }

    public static boolean isHardwareDetected(FingerprintManager manager) {
        return manager.isHardwareDetected();
    }
}
