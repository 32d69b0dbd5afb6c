/*
 * Callback that turns reported file details into a video Media on the activity, then starts the
 * player, applies orientation and loads subtitles. After that it attaches the activity's ExoPlayer
 * to the PlayerView with the controller hidden and buffering always shown.
 */
package app.player

import androidx.media3.ui.PlayerView
import app.functions.Callback
import app.media.Media
import androidx.media3.exoplayer.ExoPlayer
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity

class SetupPlayerLambda(
    private val activity: VideoPlayerActivity,
    private val fileName: String
) : Callback {
    override fun onFileInfo(
        filename: String,
        ignored: Any?,
        firstLong: Long,
        secondLong: Long
    ) {
        // The callback's filename and the constructor's fileName go into separate Media slots, and
        // secondLong is passed ahead of firstLong.
        val media: Media = Media(
            null,
            filename,
            fileName,
            secondLong,
            firstLong,
            "",
            null,
            "video",
            false,
            0,
            0
        )
        activity.media = media
        activity.initPlayer()
        activity.applyRequestedOrientation()
        val currentMedia: Media? = activity.media
        if (currentMedia != null) {
            activity.loadSubtitles(currentMedia)
        }
        val playerView: PlayerView = activity.binding.playerView
        playerView.hideController()
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        val player: ExoPlayer = activity.player
        playerView.setPlayer(player)
        // The controller hides after 3000 ms, and its visibility changes are reported to an
        // IndexedActivityHolder built with index 2.
        playerView.setControllerShowTimeoutMs(3000)
        playerView.setControllerVisibilityListener(
            IndexedActivityHolder(activity, 2)
        )
    }
}
