// Stand-in for Crashlytics' RemoteConfigDeferredProxy: Remote Config arrived; with no rollouts here nothing is subscribed.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    public static void a(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
    }
}
