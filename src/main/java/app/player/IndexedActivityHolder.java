/*
 * Holds a video player activity and an int index, and acts as a PlayerView controller visibility
 * listener whose callback has an empty body.
 */
package app.player;

import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;

import androidx.media3.ui.PlayerView;

public final class IndexedActivityHolder implements PlayerView.ControllerVisibilityListener {
    public final int index;
    public final VideoPlayerActivity activity;

    public IndexedActivityHolder(VideoPlayerActivity videoPlayerActivity, int index) {
        this.index = index;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
    }
}
