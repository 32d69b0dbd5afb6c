// Stand-in for Google Mobile Ads' LoadAdError; NO_FILL posts the failure every stand-in load ends in.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Runs the load-failed callback on the main looper with a "no fill" error: this stand-in never has an ad. */
    public static void postNoFill(Callback callback) {
        LoadAdError error = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(error));
    }

    public interface Callback {
        void onFailed(LoadAdError error);
    }
}
