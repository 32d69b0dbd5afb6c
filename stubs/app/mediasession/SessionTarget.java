// Stands for a media3 session listener (androidx media3 session internal) that takes a new playback value.
package app.mediasession;

public interface SessionTarget {
    void update(player.PlaybackValue value);
}
