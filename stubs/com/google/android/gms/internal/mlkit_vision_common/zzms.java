// Stand-in for ML Kit's vision-common usage logger (zzms): one logger per library name.
package com.google.android.gms.internal.mlkit_vision_common;

import java.util.HashMap;
import java.util.Map;

public final class zzms {
    private static final Map<String, zzms> LOGGERS = new HashMap<>();

    private final String libraryName;

    private zzms(String libraryName) {
        this.libraryName = libraryName;
    }

    public static synchronized zzms zzb(String libraryName) {
        zzms logger = LOGGERS.get(libraryName);
        if (logger == null) {
            logger = new zzms(libraryName);
            LOGGERS.put(libraryName, logger);
        }
        return logger;
    }
}
