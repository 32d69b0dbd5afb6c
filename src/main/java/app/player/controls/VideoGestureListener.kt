/*
 * Dispatches gesture callbacks by kind, each casting target to its own type. Kind 0 seeks with
 * horizontal scrolls, kind 2 adjusts volume or brightness with vertical scrolls, and kind 1
 * handles double taps, long presses and single taps on a VideoGestureController. Kind 3 handles
 * double taps and drag starts on a PhotoItemView. A target that does not match its kind throws
 * ClassCastException on the first handled event. Scroll and long-press handlers share the
 * controller's gestureMode: each sets it only while it is null, so the first handler to claim a
 * gesture keeps it, and the others return false.
 */
package app.player.controls

import android.content.ClipData
import android.content.ClipDescription
import android.content.res.Resources
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.common.GalleryUtils
import app.format.formatTime
import app.format.formatTimeDelta
import app.photo.ItemDragHandler
import app.photo.PhotoItemView
import app.util4.setDrawableRes
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * Any kind not handled by a callback falls through to the default SimpleOnGestureListener
 * behaviour.
 */
class VideoGestureListener(@JvmField val target: Any, @JvmField val kind: Int) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        when (kind) {
            0 -> {
                val controller = target as VideoGestureController
                if (e1 != null && VideoGestureController.isInEdgeArea(controller, e1)) return false
                // Seeking works only in fullscreen with the controls hidden.
                if (controller.activity.isControlsVisible || !controller.activity.isFullscreen) return false

                // Requires mostly horizontal movement. For example, distanceX 12 and distanceY 4
                // give a ratio of 3, which passes, while distanceY 8 gives 1.5, which is rejected.
                val ratio = abs(distanceX / distanceY)
                if (ratio < 2.0F) return false  // Not horizontal enough

                // On the first accepted scroll, lastDownTime holds the start position and
                // lastUpTime holds the accumulated offset, reset to 0. A playing video is paused,
                // and resumeOnRelease records that it should restart.
                if (controller.gestureMode == null) {
                    controller.lastUpTime = 0
                    controller.lastDownTime = controller.playerView.player?.currentPosition ?: 0
                    controller.playerView.setControllerAutoShow(controller.playerView.isControllerFullyVisible)
                    if (controller.playerView.player?.isPlaying == true) {
                        controller.playerView.player?.pause()
                        controller.resumeOnRelease = true
                    }
                    controller.gestureMode = GestureMode.SEEK
                }

                if (controller.gestureMode == GestureMode.SEEK) {
                    val dpx = distanceX / Resources.getSystem().displayMetrics.density
                    // Converts pixels to dp and scales to 250 ms per dp, clamped to 0.5 to 10
                    // seconds. For example, 30 px at density 3 gives 10 dp, then 2.5, then a 2500
                    // ms step.
                    val delta = (dpx / 4).absoluteValue.coerceIn(0.5F, 10.0F)
                    val seekAmount = (1000 * delta).toLong()
                    val player = controller.playerView.player ?: return false

                    // GestureDetector reports distance as previous minus current, so a negative
                    // distanceX means the finger moved right.
                    if (distanceX < 0) { // Forward seek
                        var newTime = controller.lastUpTime + seekAmount
                        // Keeps start plus offset within duration. With start 50000, offset 8000,
                        // step 5000 and duration 60000, the sum 63000 is clamped to an offset of
                        // 10000.
                        if (controller.lastDownTime + newTime >= player.duration) {
                            newTime = player.duration - controller.lastDownTime
                        }
                        controller.lastUpTime = newTime
                        val target = (controller.lastDownTime + newTime).coerceAtMost(
                            player.duration
                        )
                        GalleryUtils.applyPlaybackModeAlt(player, target, true)
                    } else { // Backward seek
                        var newTime = controller.lastUpTime - seekAmount
                        // The backward offset is limited to -lastDownTime, so the target never
                        // goes below 0.
                        if (controller.lastDownTime + newTime <= 0) {
                            newTime = -controller.lastDownTime
                        }
                        controller.lastUpTime = newTime
                        val target = controller.lastDownTime + newTime
                        GalleryUtils.applyPlaybackMode(player, target, true)
                    }

                    val currentPos = formatTime(player.currentPosition)
                    // Shows the accumulated offset since the gesture began, not the size of this
                    // step.
                    val offset = "[" + formatTimeDelta(controller.lastUpTime) + "]"
                    controller.activity.showInfoOverlay(currentPos, offset)
                    return true
                }
                return false
            }

            2 -> {
                val controller = target as VideoGestureController
                if (e1 != null && VideoGestureController.isInEdgeArea(controller, e1)) return false
                if (controller.activity.isControlsVisible) return false

                // Requires mostly vertical movement, using the same factor-of-two rule as the seek
                // gesture.
                val ratio = abs(distanceY / distanceX)
                if (ratio < 2.0F) return false

                if (controller.gestureMode == null) {
                    controller.gestureMode = GestureMode.SWIPE
                }
                if (controller.gestureMode == GestureMode.SWIPE) {
                    val w = controller.playerView.measuredWidth
                    val h = controller.playerView.measuredHeight
                    // Scales by two-thirds of the view height. With h 1500 (990 px) and distanceY
                    // 99, diff is 0.1, adding a tenth of maxVolume. Upward moves give a positive
                    // distanceY and raise the level.
                    val diff = distanceY / (h * 0.66F)

                    // The right half of the view controls volume; the left half controls
                    // brightness.
                    if (e1!!.x.toInt() > w / 2) {
                        controller.playerViewModel.setVolume(controller.playerViewModel.volume + (diff * controller.playerViewModel.maxVolume))
                        controller.activity.showVolumeOverlay()
                    } else {
                        val percentage =
                            (controller.controls.brightness + diff * controller.controls.maxBrightness).coerceIn(
                                0.0f,
                                controller.controls.maxBrightness
                            )
                        controller.controls.brightness = percentage
                        controller.controls.apply {
                            // The attributes are reassigned after editing so the window applies
                            // the new screenBrightness; system bars are then hidden again.
                            val layout = activity.window.attributes
                            layout.screenBrightness = percentage
                            activity.window.attributes = layout
                            val insetsController = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                            insetsController.hide(WindowInsetsCompat.Type.systemBars())
                        }

                        // Cancel the pending hide job
                        controller.activity.seekHideJob?.cancel(null)
                        controller.activity.binding.brightnessGestureLayout.visibility =
                            View.VISIBLE
                        // The progress bar works in hundredths, so a maximum of 1.0 becomes 100.
                        controller.activity.binding.brightnessProgress.max =
                            (controller.activity.brightnessManager.maxBrightness * 100).toInt()
                        controller.activity.binding.brightnessProgress.progress =
                            (controller.activity.brightnessManager.brightness * 100).toInt()

                        // Shows brightness as a percentage of the maximum. For example, 0.4 of 0.8
                        // displays 50.
                        controller.activity.binding.brightnessText.text =
                            (controller.activity.brightnessManager.brightness / controller.activity.brightnessManager.maxBrightness * 100).toInt()
                                .toString()
                    }
                    return true
                }
                return false
            }

            else -> return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (kind) {
            1 -> {
                val controller = target as VideoGestureController

                // Ignore when controls are visible
                if (controller.activity.isControlsVisible) return false

                val player = controller.playerView.player ?: return false
                // Tap position as a fraction of the view width. On a 1000 px view, a tap at 200
                // gives 0.2 and rewinds.
                val x = (e.x / controller.playerView.measuredWidth).toDouble()

                when {
                    x < 0.35 -> {  // Rewind
                        // The position moves by 10 seconds and stays within 0..duration.
                        val newPos = (player.currentPosition - 10_000).coerceAtLeast(0)
                        GalleryUtils.applyPlaybackMode(player, newPos, true)
                    }

                    x > 0.65 -> {  // Forward
                        // Forward skips are clamped to the duration, just as rewinds are clamped
                        // at 0.
                        val newPos = (player.currentPosition + 10_000).coerceAtMost(player.duration)
                        GalleryUtils.applyPlaybackModeAlt(player, newPos, true)
                    }

                    else -> {  // Center tap toggles play/pause
                        // The icon is chosen after toggling, so it reflects the new isPlaying
                        // state.
                        GalleryUtils.togglePlayback(controller.playerView)
                        controller.activity.playPauseButton?.setDrawableRes(
                            controller.activity,
                            if (controller.activity.player.isPlaying) R.drawable.ic_pause else R.drawable.ic_play
                        )
                    }
                }

                return true
            }

            // Consumes the double tap by returning true without changing any state.
            3 -> {
                val itemView = target as PhotoItemView
                itemView.dragListener

                return true
            }

            else -> return super.onDoubleTap(e)
        }
    }

    override fun onLongPress(e: MotionEvent) {
        when (kind) {
            1 -> {
                val controller = target as VideoGestureController
                val player = controller.playerView.player
                // Fast playback starts only when there is no player or it is already playing.
                // pendingSeekPosition keeps the playback speed from before the gesture.
                if (player == null || player.isPlaying) {
                    if (controller.gestureMode == null) {
                        controller.gestureMode = GestureMode.FAST_PLAYBACK
                        controller.pendingSeekPosition =
                            controller.playerView.player?.playbackParameters?.speed
                    }
                    // The controller is hidden only while fewer than three pointers are down.
                    if (controller.gestureMode == GestureMode.FAST_PLAYBACK &&
                        controller.pointerCount < 3
                    ) {
                        controller.playerView.hideController()
                    }
                }
                return
            }

            3 -> {
                val itemView = target as PhotoItemView
                // Without a drag listener the long press does nothing.
                val listener = itemView.dragListener ?: return

                // A drag starts only when the handler holds more than one item.
                if ((listener as ItemDragHandler).items.size > 1) {
                    // The tag has fixed zero coordinates plus the item's path, and the same string
                    // serves as both the clip label and its plain-text payload.
                    itemView.tag = "x=${0f},y=${0f}," +
                            "path=${itemView.photoItem.path}"
                    val item = ClipData.Item(itemView.tag as CharSequence)
                    val clipData = ClipData(
                        itemView.tag.toString(),
                        arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
                        item,
                    )

                    // Passing itemView as local state lets drop targets in the same app read the
                    // dragged view directly.
                    itemView.startDrag(
                        clipData,  // the data to be dragged
                        View.DragShadowBuilder(itemView),  // the drag shadow builder
                        itemView,  // the local state
                        0 // flags
                    )
                    return
                }
                return
            }

            else -> super.onLongPress(e)
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return when (kind) {
            1 -> {
                val controller = target as VideoGestureController
                val playerView = controller.playerView
                // A partly shown controller counts as not visible, so a tap then shows it fully
                // rather than hiding it.
                val wasNotVisible = !playerView.isControllerFullyVisible
                if (wasNotVisible) {
                    playerView.showController()
                } else {
                    playerView.hideController()
                }

                return true
            }

            else -> super.onSingleTapConfirmed(e)
        }
    }

}
