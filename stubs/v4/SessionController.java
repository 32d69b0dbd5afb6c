// Stands for a media3 session-internal controller (obfuscated v4.SessionController): release ends its connection for a token with a reason code.
package v4;

public interface SessionController {
    void release(SessionToken token, int reason);
}
