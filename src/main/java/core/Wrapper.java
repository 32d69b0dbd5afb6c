package core;

/**
 * Boxes an incomplete job state so it can be stored where a completed value would be.
 */
public final class Wrapper {
    public final Holder state;

    public Wrapper(Holder state) {
        this.state = state;
    }
}
