// Stands for media3-session's MediaSession.MediaItemsWithStartPosition (not served): items with a start index and position.
package session

import androidx.media3.common.MediaItem

open class StartSelection(
	@JvmField val items: List<MediaItem>,
	@JvmField val startIndex: Int,
	@JvmField val startPositionMs: Long
)
