package app.executor;

/**
 * Marks a holder of the app's task executors: a main-thread executor and a serial background one.
 */
public interface FileTaskListener {
}
