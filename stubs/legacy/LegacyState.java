// Stands for androidx.media's PlaybackStateCompat as media3-session builds it for the platform session: state and position.
package legacy;

public final class LegacyState {
    public final int state;
    public final long position;

    public LegacyState(int state, long position) {
        this.state = state;
        this.position = position;
    }
}
