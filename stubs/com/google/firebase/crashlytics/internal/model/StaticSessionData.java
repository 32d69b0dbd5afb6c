// Stand-in for Crashlytics' StaticSessionData: the app, OS and device data of a session.
package com.google.firebase.crashlytics.internal.model;

public final class StaticSessionData {
}
