// Stand-in for ML Kit subject segmentation's usage logger (zztw): one logger per feature name, logging nothing.
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

import java.util.HashMap;
import java.util.Map;

public final class zztw {
    private static final Map<String, zztw> LOGGERS = new HashMap<>();

    private zztw() {
    }

    public static synchronized zztw zzb(String featureName) {
        zztw logger = LOGGERS.get(featureName);
        if (logger == null) {
            logger = new zztw();
            LOGGERS.put(featureName, logger);
        }
        return logger;
    }
}
