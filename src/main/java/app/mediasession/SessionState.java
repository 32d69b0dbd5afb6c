/*
 * Holds an integer code, a long durationMs and a SessionPayload, plus field keys built by
 * MediaUtils.fieldKey.
 */
package app.mediasession;

import common.MediaUtils;

public final class SessionState {

    public static final String keyType = MediaUtils.fieldKey(0);
    public static final String keyTimeout = MediaUtils.fieldKey(1);
    public static final String keyExtras;
    public static final String keyFlags;
    public final int code;
    public final long durationMs;
    public final SessionPayload payload;

    public SessionState(int code, long durationMs, SessionPayload payload) {
        this.code = code;
        this.durationMs = durationMs;
        this.payload = payload;
    }

    static {
        // Extras and flags use indices 4 and 5, after type and timeout at 0 and 1.
        MediaUtils.fieldKey(2);
        MediaUtils.fieldKey(3);
        keyExtras = MediaUtils.fieldKey(4);
        keyFlags = MediaUtils.fieldKey(5);
    }
}
