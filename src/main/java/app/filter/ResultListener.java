package app.filter;

/**
 * Waits for the result of an editor output request.
 */
public interface ResultListener {
}
