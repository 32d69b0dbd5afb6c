// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy: native crash reporting, absent here, so it keeps only the provider.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {
    private volatile Provider<?> component;

    /** The native component became available. */
    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
        proxy.component = provider;
    }

    /** A session is to be opened in the native component; with no native reporting there is nothing to open. */
    public static void b(String sessionId, String generator, long startedAtSeconds, StaticSessionData data,
            Provider<?> provider) {
    }
}
