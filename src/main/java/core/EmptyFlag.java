package core;

/**
 * A job state with no handlers yet, active or not.
 */
public final class EmptyFlag implements Holder {
    private final boolean active;

    public EmptyFlag(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        return "Empty{" + (active ? "Active" : "New") + "}";
    }
}
