package installer;

/**
 * Receives each outcome code of a profile install with its detail (an exception, an SDK level or
 * null).
 */
public interface ResultCallback {
    void onResult(int code, Object data);
}
