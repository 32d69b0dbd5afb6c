// Stands for media3-session's copy of the player's metadata that the legacy session publishes.
package playback;

import androidx.media3.common.MediaMetadata;

public final class PlayerSnapshot {
    public static final PlayerSnapshot EMPTY = new PlayerSnapshot(MediaMetadata.EMPTY);

    public final MediaMetadata metadata;

    public PlayerSnapshot(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
