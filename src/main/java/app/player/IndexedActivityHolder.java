package app.player;

import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;

import app.player.settings.g0_2;

/**
 * Pairs the player activity with an int index; both fields are fixed at construction.
 */
public final class IndexedActivityHolder implements g0_2 {
    public final int index;
    public final VideoPlayerActivity activity;

    public IndexedActivityHolder(VideoPlayerActivity videoPlayerActivity, int index) {
        this.index = index;
        this.activity = videoPlayerActivity;
    }
}
