package app.player

import androidx.media3.ui.PlayerView
import app.functions.Callback
import app.media.Media
import app.playback.PlayerEngine
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity

class SetupPlayerLambda(
    private val activity: VideoPlayerActivity,
    private val fileName: String
) : Callback<String, String, Long, Long, Unit> {
    override fun invoke(
        filename: String,
        ignored: String,
        firstLong: Long,
        secondLong: Long
    ) {
        // The second callback argument is ignored. The constructor's fileName comes after the
        // callback's filename, and secondLong is passed ahead of firstLong.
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
        // Media is assigned before initPlayer. Subtitles load only if activity.media is still
        // non-null afterwards.
        activity.media = media
        activity.initPlayer()
        activity.applyRequestedOrientation()
        val currentMedia: Media? = activity.media
        if (currentMedia != null) {
            activity.loadSubtitles(currentMedia)
        }
        val playerView: PlayerView = activity.binding.playerView
        playerView.k()
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        val player: PlayerEngine = activity.player
        playerView.setPlayer(player)
        // The controller hides after 3000 ms without interaction.
        playerView.setControllerShowTimeoutMs(3000)
        playerView.setControllerVisibilityListener(
            IndexedActivityHolder(activity, 2)
        )
    }
}
