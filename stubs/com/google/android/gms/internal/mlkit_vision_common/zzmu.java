// Stand-in for ML Kit's input-image usage log (zzmu): nothing is sent anywhere, so logging an input image does nothing.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzmu {
    private zzmu() {
    }

    public static void zza(zzms logger, int imageFormat, int inputType, long startedAt, int height, int width,
            int byteCount, int rotation) {
    }
}
