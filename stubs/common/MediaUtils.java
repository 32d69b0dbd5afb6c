// Stands for media3-common's Util (androidx.media3.common.util): bundle field keys and posting to a handler.
package common;

import android.os.Handler;

import androidx.media3.common.util.Util;

public final class MediaUtils {
    private MediaUtils() {
    }

    public static String fieldKey(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}
