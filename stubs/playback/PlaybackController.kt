// Stands for media3-session's PlayerWrapper (not served): a ForwardingPlayer (media3-common) with the start-position setters the session uses.
package playback

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

open class PlaybackController(player: Player) : ForwardingPlayer(player) {
	fun setMediaItemsFrom(startIndex: Int, startPositionMs: Long, items: List<MediaItem>) =
		setMediaItems(items, startIndex, startPositionMs)

	fun setMediaItemAt(item: MediaItem, startPositionMs: Long) = setMediaItem(item, startPositionMs)
}
