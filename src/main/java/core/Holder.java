package core;

/**
 * A job state that is not yet complete.
 */
public interface Holder {
    boolean isActive();
}
