package app.dispatch;

/**
 * Callbacks for a scan's completion, cancellation, each item and errors.
 */
public interface ScanListener {

    void onComplete();

    void onCancel();

    void onItem(Object obj);

    void onError(Object obj);
}
