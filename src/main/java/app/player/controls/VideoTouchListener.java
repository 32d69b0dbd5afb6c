/*
 * One View.OnTouchListener that dispatches by kind to three targets: the video gesture controller,
 * a TapHandler or a RecyclerViewFastScroller. In the video case it sends each event to the
 * controller's detectors by pointer count. When the gesture ends it schedules the control hides,
 * applies the pending speed, resumes playback if asked and clears the gesture state. The
 * TapHandler case tells a tap within 300 ms of the previous one from a slower tap.
 */
package app.player.controls;

import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import app.player.HideBrightnessCoroutineKt;

import gestures.TapHandler;

import androidx.media3.common.Player;

import kotlin.jvm.internal.Intrinsics;

public final class VideoTouchListener implements View.OnTouchListener {
    // 0: VideoGestureController, 1: TapHandler, otherwise RecyclerViewFastScroller
    public final int kind;
    public final Object target;

    public VideoTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
            switch (kind) {
                case 0:
                    VideoGestureController controller = (VideoGestureController) target;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    // Stored before routing, so listeners reading pointerCount see the count for
                    // this event.
                    controller.pointerCount = event.getPointerCount();
                    int pointerCount = event.getPointerCount();
                    // One finger goes to the tap, scroll and double-tap detectors in that order,
                    // two only to the scale detector, and three or more to none.
                    if (pointerCount != 1) {
                        if (pointerCount == 2) {
                            controller.scaleDetector.onTouchEvent(event);
                        }
                    } else {
                        controller.singleTapDetector.onTouchEvent(event);
                        controller.scrollDetector.onTouchEvent(event);
                        controller.doubleTapDetector.onTouchEvent(event);
                    }
                    // Action 1 is ACTION_UP, the last pointer lifting; three or more pointers end
                    // the gesture too.
                    if (event.getAction() == 1 || event.getPointerCount() >= 3) {
                        VideoPlayerActivity videoPlayerActivity = controller.activity;
                        VideoPlayerActivity.scheduleControlsHide(videoPlayerActivity);
                        if (videoPlayerActivity.getBinding().brightnessGestureLayout.getVisibility() == View.VISIBLE) {
                            // Only when the controls are visible, a job with a
                            // 1000 ms argument is stored in seekHideJob.
                            videoPlayerActivity.seekHideJob = d_2.h0(d_2.X(videoPlayerActivity), null, 0, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> HideBrightnessCoroutineKt.HideBrightnessCoroutine(videoPlayerActivity, 1000L, continuation), 3);
                        }
                        videoPlayerActivity.showProgressTemporarily(0L);
                        // The pending value becomes the playback speed and is cleared, so the next
                        // gesture starts without it.
                        Number number = controller.pendingSeekPosition;
                        if (number != null) {
                            float floatValue = number.floatValue();
                            Player player = controller.getPlayerView().getPlayer();
                            if (player != null) {
                                player.setPlaybackSpeed(floatValue);
                            }
                            controller.pendingSeekPosition = null;
                        }
                        controller.getPlayerView().setControllerAutoShow(true);
                        if (controller.resumeOnRelease) {
                            Player player2 = controller.getPlayerView().getPlayer();
                            if (player2 != null) {
                                player2.play();
                            }
                        }
                        controller.resumeOnRelease = false;
                        // Clearing the mode lets the next touch claim any gesture;
                        // PinchZoomListener claims ZOOM only when this is null.
                        controller.gestureMode = null;
                    }
                    // Returning true consumes the event, so the view keeps receiving the rest of
                    // the touch stream.
                    return true;
                case 1:
                    TapHandler tapHandler = (TapHandler) target;
                    tapHandler.getClass();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        long currentTimeMillis = System.currentTimeMillis() - tapHandler.lastTapTime;
                        // A gap from 0 to 300 ms leaves active true from the previous tap; taps at
                        // 1000 and 1200 ms give onTap active true, a 400 ms gap or a negative one
                        // sets it false.
                        if (!(currentTimeMillis >= 0 && currentTimeMillis <= 300)) {
                            tapHandler.active = false;
                        }
                        tapHandler.onTap();
                        tapHandler.active = true;
                        tapHandler.lastTapTime = System.currentTimeMillis();
                    }
                    // Returning false lets the view's own touch handling run as well.
                    return false;
                default:
                    return RecyclerViewFastScroller.a((RecyclerViewFastScroller) target, event);
            }
    }
}
