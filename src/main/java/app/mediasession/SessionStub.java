package app.mediasession;

/**
 * The version of the session's controller interface (media3-session's MediaSessionStub).
 */
public final class SessionStub {
    public static final int INTERFACE_VERSION = 4;

    private SessionStub() {
    }
}
