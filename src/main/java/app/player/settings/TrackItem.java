package app.player.settings;

import androidx.media3.common.Tracks;

/**
 * A labelled track: the group taken from Tracks when it is built, plus a track index within that
 * group.
 */
public final class TrackItem {
    public final String label;
    public final Tracks.Group track;
    public final int trackIndex;

    public TrackItem(Tracks tracks, int groupIndex, int trackIndex, String label) {
        // Throws if groupIndex lies outside the list of groups.
        this.track = (Tracks.Group) tracks.getGroups().get(groupIndex);
        this.trackIndex = trackIndex;
        this.label = label;
    }
}
