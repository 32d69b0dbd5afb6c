package app.player.settings;

import androidx.media3.common.Tracks;

/**
 * Pairs a track group with the index of one track inside it.
 */
public final class TrackIndexPair {
    public final Tracks.Group track;
    public final int trackIndex;

    public TrackIndexPair(Tracks.Group track, int trackIndex) {
        this.track = track;
        this.trackIndex = trackIndex;
    }
}
