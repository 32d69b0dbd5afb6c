package app.playlist

import app.media.Media

/**
 * The videos the player steps through and the one playing now.
 */
class PlaylistManager(@JvmField val items: List<Media>) {

    @JvmField
    var currentMedia: Media? = null

    var current: Media?
        get() = currentMedia
        set(value) {
            currentMedia = value
        }

    // -1 while nothing from the list plays
    fun currentIndex(): Int = items.indexOfFirst { it.path == currentMedia?.path }
}
