// Stand-in for Firebase Sessions' SessionEvent: a session-start event to log.
package com.google.firebase.sessions;

public final class SessionEvent {
}
