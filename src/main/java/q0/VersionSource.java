package q0;

import android.os.Build;

/**
 * The platform version the app runs on.
 */
public final class VersionSource {
    private VersionSource() {
    }

    public static int getVersion() {
        return Build.VERSION.SDK_INT;
    }
}
