// Stands for media3's MediaItem (androidx.media3.common).
package playback

typealias MediaEntry = androidx.media3.common.MediaItem
