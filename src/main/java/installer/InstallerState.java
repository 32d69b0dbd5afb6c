package installer;

import android.content.Context;

import androidx.profileinstaller.ProfileAccess;

/**
 * Records the end of a profile install run for profileinstaller's ProfileVerifier.
 */
public final class InstallerState {
    private InstallerState() {
    }

    public static void reportResult(Context context, boolean forced) {
        ProfileAccess.writeProfileVerification(context, forced);
    }
}
