package common;

/**
 * Something that releases what it holds when disposed.
 */
public interface Disposable {
    void dispose();
}
