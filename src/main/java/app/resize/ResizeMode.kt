package app.resize

import androidx.media3.ui.AspectRatioFrameLayout

/**
 * How the video fills the player; the resize button steps through these in order.
 */
enum class ResizeMode(@JvmField val playerMode: Int) {
    FIT(AspectRatioFrameLayout.RESIZE_MODE_FIT),
    FILL(AspectRatioFrameLayout.RESIZE_MODE_FILL),
    ZOOM(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
}
