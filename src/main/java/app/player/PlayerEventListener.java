/*
 * Player listener that feeds ExoPlayer events back into the VideoPlayerActivity's fields and
 * methods. Playing state drives keep-screen-on. Reaching the ready state and video size changes
 * recompute the layout. Reaching the end loads the next playlist item or leaves the screen, and
 * errors raise a dialog whose dismissal does the same advance-or-finish step. isSeeking links
 * several callbacks: the first rendered frame sets it, the ended branch may clear it, and while it
 * is set, track changes leave the playback speed alone.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.List;

import app.common.GalleryUtils;

import app.media.Media;

import app.playlist.PlaylistManager;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerEventListener implements Player.Listener {
    public final VideoPlayerActivity activity;

    public PlayerEventListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onIsPlayingChanged(boolean keepScreenOn) {
        // The screen is held awake exactly while the player reports it is playing.
        this.activity.getBinding().playerView.setKeepScreenOn(keepScreenOn);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // 3 = ready, 4 = ended
        if (state != 3) {
            if (state == 4) {
                videoPlayerActivity.getClass();
                PlaylistManager playlistManager = videoPlayerActivity.playlistManager;
                if (playlistManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistManager");
                    throw null;
                }
                // A next item exists when currentIndex() + 1 is below the list size: at index 2 of
                // 3 items, 3 < 3 fails and the screen is left through onBackPressed.
                if (playlistManager.currentIndex() + 1 < ((List) playlistManager.items).size()) {
                    PlaylistManager playlistManager2 = videoPlayerActivity.playlistManager;
                    if (playlistManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playlistManager");
                        throw null;
                    }
                    // Clearing isSeeking lets the next onTracksChanged reset the speed to 1.0 for
                    // the new item.
                    if (((Media) playlistManager2.currentMedia) != null) {
                        videoPlayerActivity.isSeeking = false;
                    }
                    Media nextMedia = (Media) ve.l_2.r1(playlistManager2.currentIndex() + 1, (List) playlistManager2.items);
                    // The next item must be non-null here; a null result throws.
                    Intrinsics.checkNotNull(nextMedia);
                    videoPlayerActivity.loadSubtitles(nextMedia);
                } else {
                    videoPlayerActivity.onBackPressed();
                }
            }
        } else {
            videoPlayerActivity.isSeekPending = true;
            videoPlayerActivity.isFullscreen = true;
            videoPlayerActivity.updateMargins(GalleryUtils.isLandscapeOrientation(videoPlayerActivity));
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(videoPlayerActivity);
        alertDialogBuilder.setTitle(videoPlayerActivity.getString(R.string.error_playing_video));
        String message = error.getMessage();
        // An exception may carry no message, so the localized unknown-error text is used instead.
        if (message == null) {
            message = videoPlayerActivity.getString(R.string.unknown_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        }
        alertDialogBuilder.setMessage(message);
        DialogButtonClickListener dismissListener = new DialogButtonClickListener(0);
        alertDialogBuilder.setPositiveButton("OK", dismissListener);
        // Any dismissal, including the one the OK button triggers, runs PlaylistDismissListener
        // and so advances the playlist or finishes.
        alertDialogBuilder.setOnDismissListener(new PlaylistDismissListener(videoPlayerActivity));
        alertDialogBuilder.create().show();
    }

    @Override
    public final void onRenderedFirstFrame() {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        videoPlayerActivity.isSeeking = true;
        // 0 is PlayerView.SHOW_BUFFERING_NEVER, which hides the buffering indicator once frames
        // are on screen.
        videoPlayerActivity.getBinding().playerView.setShowBuffering(0);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // While isSeeking is set, new tracks keep whatever speed is current.
        if (videoPlayerActivity.isSeeking) {
            return;
        }
        ExoPlayer currentPlayer = videoPlayerActivity.player;
        if (currentPlayer != null) {
            currentPlayer.setPlaybackSpeed(1.0f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // The new size is stored on the activity before the resize mode and margins are reapplied.
        videoPlayerActivity.videoSize = videoSize;
        videoPlayerActivity.applyResizeMode(videoPlayerActivity.resizeMode, false);
        videoPlayerActivity.updateMargins(GalleryUtils.isLandscapeOrientation(videoPlayerActivity));
    }
}
