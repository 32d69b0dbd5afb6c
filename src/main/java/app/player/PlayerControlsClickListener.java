/*
 * One click handler shared by the video player's on-screen buttons, with the action code fixed at
 * construction choosing the behaviour: 0 goes back, 1 cycles the resize mode, 2 flips orientation,
 * 3 locks the controls, 4 toggles play and pause, 5 and 6 seek 10 seconds forward or back, and any
 * other code unlocks. Every branch works on the VideoPlayerActivity passed in, reading and writing
 * its fields and calling its methods, so the listener keeps no state besides the code and the
 * activity.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;

import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.common.GalleryUtils;

import app.resize.ResizeMode;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerControlsClickListener implements View.OnClickListener {
    public final int action;
    public final VideoPlayerActivity activity;

    public PlayerControlsClickListener(VideoPlayerActivity videoPlayerActivity, int action) {
        this.action = action;
        this.activity = videoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        boolean isPortrait = true;
        VideoPlayerActivity this$0 = this.activity;
        switch (action) {
            case 0: {
                int defaultValue = VideoPlayerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                break;
            }
            case 1: {
                int defaultValue = VideoPlayerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ResizeMode resizeMode = this$0.resizeMode;
                ResizeMode[] values = ResizeMode.values();
                // Steps to the next ResizeMode constant and wraps around: with three constants,
                // ordinal 2 gives (2 + 1) % 3 = 0, back to the first. True is passed here, whereas
                // the video-size callback passes false.
                this$0.applyResizeMode(values[(resizeMode.ordinal() + 1) % values.length], true);
                break;
            }
            case 2: {
                int defaultValue = VideoPlayerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Configuration orientation 2 is landscape, so a landscape screen requests sensor
                // portrait (7) and anything else requests sensor landscape (6).
                this$0.setRequestedOrientation(this$0.getResources().getConfiguration().orientation == 2 ? 7 : 6);
                // The portrait flag comes from the configuration as read right after the request,
                // so updateMargins gets true only when it reports portrait (1).
                if (this$0.getResources().getConfiguration().orientation != 1) {
                    isPortrait = false;
                }
                this$0.updateMargins(isPortrait);
                break;
            }
            case 3: {
                int defaultValue = VideoPlayerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Locks the screen: hides the normal controls and shows the lock
                // overlay. Either view may be missing from the layout, hence the null checks.
                FrameLayout frameLayout = (FrameLayout) this$0.getBinding().rootView.findViewById(R.id.playerControls);
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.INVISIBLE);
                }
                FrameLayout frameLayout2 = (FrameLayout) this$0.getBinding().rootView.findViewById(R.id.player_lock_controls);
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(View.VISIBLE);
                }
                // isControlsVisible is set true while locked and back to false by the unlock
                // branch below.
                this$0.isControlsVisible = true;
                this$0.getBinding().playerView.hideController();
                GalleryUtils.setFullscreenMode(this$0, false);
                break;
            }
            case 4: {
                int defaultValue = VideoPlayerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // player is a lateinit property; a click before it is assigned throws.
                ExoPlayer currentPlayer = this$0.player;
                if (currentPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                if (currentPlayer.isPlaying()) {
                    this$0.pausePlayback();
                } else {
                    this$0.resumePlayback();
                }
                break;
            }
            case 5: {
                // Skip forward 10 seconds, not past the end
                int defaultValue = VideoPlayerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Player player = this$0.getBinding().playerView.getPlayer();
                // The view's player may be null, in which case the click is ignored.
                if (player != null) {
                    // Example: at 55 000 ms of a 60 000 ms video, the target of 65 000 is clamped
                    // to 60 000.
                    long target = player.getCurrentPosition() + 10000;
                    long duration = player.getDuration();
                    if (target > duration) {
                        target = duration;
                    }
                    GalleryUtils.applyPlaybackModeAlt(player, target, false);
                }
                break;
            }
            case 6: {
                // Skip back 10 seconds, not before the start
                int defaultValue = VideoPlayerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Player player2 = this$0.getBinding().playerView.getPlayer();
                if (player2 != null) {
                    // Example: at 4 000 ms, the target of -6 000 is raised to 0.
                    long target = player2.getCurrentPosition() - 10000;
                    if (target < 0) {
                        target = 0;
                    }
                    GalleryUtils.applyPlaybackMode(player2, target, false);
                }
                break;
            }
            default: {
                int defaultValue = VideoPlayerActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Unlock mirrors the lock branch: the lock overlay is hidden, the normal controls
                // and controller are shown, and setFullscreenMode gets true instead of false.
                FrameLayout frameLayout3 = (FrameLayout) this$0.getBinding().rootView.findViewById(R.id.player_lock_controls);
                if (frameLayout3 != null) {
                    frameLayout3.setVisibility(View.INVISIBLE);
                }
                FrameLayout frameLayout4 = (FrameLayout) this$0.getBinding().rootView.findViewById(R.id.playerControls);
                if (frameLayout4 != null) {
                    frameLayout4.setVisibility(View.VISIBLE);
                }
                this$0.isControlsVisible = false;
                this$0.getBinding().playerView.showController();
                GalleryUtils.setFullscreenMode(this$0, true);
                break;
            }
        }
    }
}
