/*
 * Holds the touch-gesture state for the video player view. The constructor installs a
 * VideoTouchListener on the PlayerView, which routes events to three GestureDetectors built with
 * VideoGestureListener kinds and to a ScaleGestureDetector built with PinchZoomListener. These
 * listeners share gestureMode, pendingSeekPosition, resumeOnRelease and pointerCount, which the
 * touch listener resets when the gesture ends. isInEdgeArea tells whether a touch falls inside the
 * system gesture insets, or inside fixed margins on older releases.
 */
package app.player.controls;

import android.graphics.Insets;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowInsets;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import media.util.MediaUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VideoGestureController {

    public final VideoPlayerActivity activity;
    public final VolumeController playerViewModel;
    public final BrightnessController controls;

    /**
     * Reads the view from the activity binding on every call and throws NullPointerException if it
     * is null.
     */
    public final PlayerView getPlayerView() {
        PlayerView playerView = this.activity.getBinding().playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
        return playerView;
    }

    public final AspectRatioFrameLayout contentFrame;

    /**
     * Null means no listener has claimed the current touch yet; the first one to act sets it.
     */
    public GestureMode gestureMode;
    /**
     * On release the touch listener passes this value to setPlaybackSpeed and resets it to null.
     */
    public Float pendingSeekPosition;

    public long lastUpTime;
    public long lastDownTime;
    /**
     * When true at release the player is told to play; it is always reset to false afterwards.
     */
    public boolean resumeOnRelease;

    public final GestureDetector singleTapDetector;
    public final GestureDetector doubleTapDetector;
    public final GestureDetector scrollDetector;
    public final ScaleGestureDetector scaleDetector;

    public int pointerCount;

    public VideoGestureController(VideoPlayerActivity activity,
                                  VolumeController playerViewModel,
                                  BrightnessController controls) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.playerViewModel = playerViewModel;
        this.controls = controls;

        // The listener reads the detector fields, which are assigned further down in this
        // constructor.
        getPlayerView().setOnTouchListener(new VideoTouchListener(this, 0));

        // The AspectRatioFrameLayout inside PlayerView whose scale PinchZoomListener changes.
        View findViewById = getPlayerView().findViewById(R.id.exo_content_frame);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.contentFrame = (AspectRatioFrameLayout) findViewById;

        // Starts at 1 and is overwritten with the event's pointer count on every touch.
        this.pointerCount = 1;

        // Each listener gets this controller and a kind number; all three detectors see
        // single-pointer events only.
        this.singleTapDetector = new GestureDetector(getPlayerView().getContext(), new VideoGestureListener(this, 1));
        this.doubleTapDetector = new GestureDetector(getPlayerView().getContext(), new VideoGestureListener(this, 0));
        this.scrollDetector = new GestureDetector(getPlayerView().getContext(), new VideoGestureListener(this, 2));
        this.scaleDetector = new ScaleGestureDetector(getPlayerView().getContext(), new PinchZoomListener(this));
    }

    public static final boolean isInEdgeArea(VideoGestureController videoGestureController, MotionEvent motionEvent) {
        // getClass() throws NullPointerException for a null controller before any insets are read.
        videoGestureController.getClass();
        //  Get screen dimensions
        int screenWidth = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;

        //  Android 11 (API 30) or higher, get system gesture insets
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Insets are read while ignoring visibility, so the gesture zones count even when the
            // system bars are hidden.
            Insets systemGestureInsets = videoGestureController.getPlayerView().getRootWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemGestures());
            Intrinsics.checkNotNullExpressionValue(systemGestureInsets, "getInsetsIgnoringVisibility(...)");

            //  event is within gesture-sensitive area
            return motionEvent.getX() < systemGestureInsets.left ||
                    motionEvent.getX() > screenWidth - systemGestureInsets.right ||
                    motionEvent.getY() < systemGestureInsets.top ||
                    motionEvent.getY() > screenHeight - systemGestureInsets.bottom;
        }
        //  for devices below Android 11, use fixed margins
        else {
             // Below API 30, fixed margins are passed to MediaUtils.dpToPixels: 48 for top and
             // bottom, 24 for left and right.
             return  motionEvent.getY() < MediaUtils.dpToPixels(videoGestureController.getPlayerView().getResources(),48) ||
                    motionEvent.getY() > screenHeight - MediaUtils.dpToPixels(videoGestureController.getPlayerView().getResources(),48) ||
                    motionEvent.getX() < MediaUtils.dpToPixels(videoGestureController.getPlayerView().getResources(),24) ||
                    motionEvent.getX() > screenWidth - MediaUtils.dpToPixels(videoGestureController.getPlayerView().getResources(),24);
        }
    }

}
