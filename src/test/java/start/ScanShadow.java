// Stands for the device's media scanner, which calls back once per path it is given.
package start;

import android.content.Context;
import android.media.MediaScannerConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** MediaScannerConnection.scanFile as on a device: one callback per path (with no uri). */
@Implements(MediaScannerConnection.class)
public class ScanShadow {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        if (callback != null && paths != null) {
            for (String path : paths) {
                callback.onScanCompleted(path, null);
            }
        }
    }
}
