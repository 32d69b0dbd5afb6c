// Stand-in for Crashlytics' CrashlyticsRemoteConfigListener: hears Remote Config rollout changes (none here).
package com.google.firebase.crashlytics.internal;

public final class CrashlyticsRemoteConfigListener {
}
