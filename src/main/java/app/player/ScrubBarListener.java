package app.player;

import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;

import q1.h_2;

import app.player.settings.q0_2;
import app.player.settings.r0_2;

import x1.k0_2;

/**
 * Time bar callbacks: k pauses and records where scrubbing began, j seeks while moving, a ends the
 * scrub.
 */
public final class ScrubBarListener implements q0_2 {
    public final VideoPlayerActivity activity;

    public ScrubBarListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void k(r0_2 timeBar, long position) {
        pb.b_2.n(timeBar, "timeBar");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        h_2 currentPlayer = videoPlayerActivity.player;
        if (currentPlayer == null) {
            pb.b_2.a1("player");
            throw null;
        }
        // Records whether playback was running, so the end handler resumes only in that case.
        if (currentPlayer.o0()) {
            videoPlayerActivity.isPlaybackStarted = true;
            currentPlayer.pause();
        } else {
            videoPlayerActivity.isPlaybackStarted = false;
        }
        videoPlayerActivity.isSeekPending = true;
        k0_2 exoPlayer = videoPlayerActivity.player;
        if (exoPlayer == null) {
            pb.b_2.a1("player");
            throw null;
        }
        // The overlay shows position minus this base, e.g. base 30 000 and position 45 000 give a
        // bracketed 15 000.
        videoPlayerActivity.seekBasePosition = exoPlayer.Q0();
        k0_2 exoPlayer2 = videoPlayerActivity.player;
        if (exoPlayer2 == null) {
            pb.b_2.a1("player");
            throw null;
        }
        videoPlayerActivity.lastSeekPosition = exoPlayer2.Q0();
        VideoPlayerActivity.applySeek(videoPlayerActivity, position);
        videoPlayerActivity.showInfoOverlay(pb.b_2.r0(position), "[" + pb.b_2.s0(position - videoPlayerActivity.seekBasePosition) + "]");
    }

    @Override
    public final void j(r0_2 timeBar, long position) {
        pb.b_2.n(timeBar, "timeBar");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        VideoPlayerActivity.applySeek(videoPlayerActivity, position);
        videoPlayerActivity.showInfoOverlay(pb.b_2.r0(position), "[" + pb.b_2.s0(position - videoPlayerActivity.seekBasePosition) + "]");
    }

    @Override
    public final void a(r0_2 timeBar, long position, boolean canceled) {
        pb.b_2.n(timeBar, "timeBar");
        VideoPlayerActivity videoPlayerActivity = this.activity;
        videoPlayerActivity.showProgressTemporarily(0L);
        // Reset once scrubbing ends. k sets it again before the next offset is computed. The
        // canceled flag does not change this path.
        videoPlayerActivity.seekBasePosition = -1L;
        if (videoPlayerActivity.isPlaybackStarted) {
            h_2 currentPlayer = videoPlayerActivity.player;
            if (currentPlayer != null) {
                currentPlayer.h();
            } else {
                pb.b_2.a1("player");
                throw null;
            }
        }
    }
}
