package app.player.controls

/**
 * The gesture that owns the current touch sequence on the player.
 */
enum class GestureMode {
    SEEK,
    SWIPE,
    ZOOM,
    FAST_PLAYBACK
}
