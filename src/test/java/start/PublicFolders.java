// Stands for the device's public folders (DCIM, Pictures ...), which sit under the storage root.
package start;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

/** Robolectric keeps the public folders apart from the emulated storage; a device has them under its root. */
public final class PublicFolders {
    private PublicFolders() {
    }

    /** Environment.getExternalStoragePublicDirectory(type) as storage root/type, as on a device. */
    public static void underStorageRoot() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }
}
