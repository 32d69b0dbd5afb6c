package app.player.settings;

import q1.s1_2;

/**
 * Pairs one track entry with an index inside it.
 */
public final class TrackIndexPair {
    public final s1_2 track;
    public final int trackIndex;

    public TrackIndexPair(s1_2 track, int trackIndex) {
        this.track = track;
        this.trackIndex = trackIndex;
    }
}
