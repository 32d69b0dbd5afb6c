/*
 * Handles dragging on the player's time bar. Start pauses playback, remembering whether it was
 * running, and records the start position. Start and every move seek through applySeek and show
 * the target time with its offset from that start. Stop clears the start position and resumes only
 * if playback was running. The three callbacks share state through the activity's
 * isPlaybackStarted, seekBasePosition and lastSeekPosition fields.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.ui.TimeBar;

import app.format.FormatKt;

public final class ScrubBarListener implements TimeBar.OnScrubListener {
    public final VideoPlayerActivity activity;

    public ScrubBarListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onScrubStart(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        ExoPlayer currentPlayer = videoPlayerActivity.player;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        if (currentPlayer.isPlaying()) {
            // Remembered so that onScrubStop resumes only after a drag that interrupted playback.
            videoPlayerActivity.isPlaybackStarted = true;
            currentPlayer.pause();
        } else {
            videoPlayerActivity.isPlaybackStarted = false;
        }
        videoPlayerActivity.isSeekPending = true;
        ExoPlayer exoPlayer = videoPlayerActivity.player;
        if (exoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // Captured before the first seek, so offsets are measured from where the drag began: a
        // base of 30 000 ms and a position of 45 000 ms give a delta of 15 000 ms for
        // formatTimeDelta.
        videoPlayerActivity.seekBasePosition = exoPlayer.getCurrentPosition();
        ExoPlayer exoPlayer2 = videoPlayerActivity.player;
        if (exoPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        videoPlayerActivity.lastSeekPosition = exoPlayer2.getCurrentPosition();
        VideoPlayerActivity.applySeek(videoPlayerActivity, position);
        videoPlayerActivity.showInfoOverlay(FormatKt.formatTime(position), "[" + FormatKt.formatTimeDelta(position - videoPlayerActivity.seekBasePosition) + "]");
    }

    @Override
    public final void onScrubMove(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        VideoPlayerActivity.applySeek(videoPlayerActivity, position);
        videoPlayerActivity.showInfoOverlay(FormatKt.formatTime(position), "[" + FormatKt.formatTimeDelta(position - videoPlayerActivity.seekBasePosition) + "]");
    }

    @Override
    public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        videoPlayerActivity.showProgressTemporarily(0L);
        // -1 replaces the base between drags; onScrubStart sets it again before any move uses it.
        videoPlayerActivity.seekBasePosition = -1L;
        // Resuming depends only on the state saved at start, whatever canceled says.
        if (videoPlayerActivity.isPlaybackStarted) {
            ExoPlayer currentPlayer = videoPlayerActivity.player;
            if (currentPlayer != null) {
                currentPlayer.play();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        }
    }
}
