/*
 * Scales the player's content frame during a two-finger pinch, but only while the controls are
 * hidden and no other gesture owns the touch. The first scale event claims GestureMode.ZOOM on the
 * shared controller, which the touch listener resets on release. A new scale is applied only if
 * its width-to-video ratio lies within zoomRange, and the current ratio is then shown as a
 * percentage overlay.
 */
package app.player.controls;

import android.view.ScaleGestureDetector;

import androidx.media3.ui.AspectRatioFrameLayout;

import app.util4.AppUtils;

import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;

import androidx.media3.common.VideoSize;

import ranges.FloatRange;

import kotlin.jvm.internal.Intrinsics;

// Pinch-to-zoom listener for video scaling
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final VideoGestureController owner;
    /**
     * Bounds are compared with the frame width relative to the video width, not with the raw view
     * scale.
     */
    public final FloatRange zoomRange = new FloatRange();

    public PinchZoomListener(VideoGestureController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        VideoGestureController owner = this.owner;
        VideoPlayerActivity activity = owner.activity;
        if (activity.isControlsVisible) {
            return false;
        }
        if (owner.gestureMode == null) {
            owner.gestureMode = GestureMode.ZOOM;
        }
        if (owner.gestureMode != GestureMode.ZOOM) {
            return false;
        }
        VideoSize videoSize = activity.videoSize;
        if (videoSize == null) {
            // Without a video size the event is still consumed, but nothing is scaled.
            return true;
        }
        float scaleFactor = owner.contentFrame.getScaleX() * detector.getScaleFactor();
        AspectRatioFrameLayout aspectRatioFrameLayout = owner.contentFrame;
        // Frame width 1080, proposed scale 1.5 and video width 1920 give 1620 / 1920 = 0.84375.
        float currentScale = (aspectRatioFrameLayout.getWidth() * scaleFactor) / videoSize.width;
        FloatRange floatRange = this.zoomRange;
        floatRange.getClass();
        float value = currentScale;
        boolean z = value >= floatRange.min && value <= floatRange.max;
        // A proposal outside the range is dropped and the frame keeps its old scale, yet the
        // overlay below is still refreshed.
        if (z) {
            aspectRatioFrameLayout.setScaleX(scaleFactor);
            aspectRatioFrameLayout.setScaleY(scaleFactor);
        }
        // Uses the scale actually applied, so a rejected step shows the old value; 1080 x 1.5 /
        // 1920 x 100 = 84.375 before rounding.
        String text = AppUtils.roundToInt(((aspectRatioFrameLayout.getWidth() * aspectRatioFrameLayout.getScaleX()) / videoSize.width) * 100) + "%";
        owner.activity.showInfoOverlay(text, null);
        return true;
    }
}
