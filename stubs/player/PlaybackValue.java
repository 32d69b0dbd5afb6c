// Stands for a media3 playback value sent to session targets (androidx media3 session internal).
package player;

public interface PlaybackValue {
}
