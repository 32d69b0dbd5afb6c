// Stands for a media3 session-internal token (obfuscated v4.SessionToken) that a session controller is released with.
package v4;

public final class SessionToken {
    public final Object token;

    public SessionToken(Object token) {
        this.token = token;
    }
}
