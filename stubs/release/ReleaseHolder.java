// Stands for media3-session's weak holder of the legacy stub a queued command belongs to.
package release;

public final class ReleaseHolder {
    public final Object owner;

    public ReleaseHolder(Object owner) {
        this.owner = owner;
    }
}
