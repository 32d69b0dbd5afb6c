/*
 * Sets item as the playlist manager's current entry and builds a media3 MediaItem that uses its
 * path as both media id and URI. It then runs LoadMediaCoroutine with that item on the main
 * dispatcher.
 */
package app.player

import android.net.Uri
import androidx.media3.common.MediaItem
import app.media.Media
import app.playlist.PlaylistManager
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlayMediaCoroutine(activity: VideoPlayerActivity, item: Media) {
    val playlistManager: PlaylistManager = activity.playlistManager
    playlistManager.current = item
    val path: String? = (activity.playlistManager.current as Media?)!!.path
    val build: MediaItem? =
        path?.let {
            MediaItem.Builder()
                .setMediaId(it)
                .setUri(Uri.parse(it))
                .build()
        }
    // A null path gives a null mediaItem, which is still passed on to LoadMediaCoroutine.
    val mediaItem: MediaItem? = build?.buildUpon()?.build()
    withContext<Unit>(
        Dispatchers.Main
    ) {
        LoadMediaCoroutine(activity, mediaItem, item, null).invokeSuspend(Unit)
    }
}
