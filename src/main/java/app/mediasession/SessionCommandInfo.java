package app.mediasession;

/**
 * A custom session command, named by its action.
 */
public final class SessionCommandInfo {
    public final String action;

    public SessionCommandInfo(String action) {
        this.action = action;
    }
}
