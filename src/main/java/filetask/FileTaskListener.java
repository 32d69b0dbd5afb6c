package filetask;

/**
 * Hears when a file task completes a step.
 */
public interface FileTaskListener {
    void onComplete();
}
