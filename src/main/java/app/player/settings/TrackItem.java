package app.player.settings;

import q1.s1_2;
import q1.t1_2;

public final class TrackItem {
    public final String label;
    public final s1_2 track;
    public final int trackIndex;

    /**
     * groupIndex must be a valid index into the list from tracks.a().
     */
    public TrackItem(t1_2 tracks, int groupIndex, int trackIndex, String label) {
        this.track = (s1_2) tracks.a().get(groupIndex);
        this.trackIndex = trackIndex;
        this.label = label;
    }
}
