/*
 * After AppUtils.delay waits delayMs, the activity's info layout goes to AppUtils.hideView.
 */
package app.player

import app.util4.AppUtils
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity

suspend fun HideInfoCoroutine(activity: VideoPlayerActivity, delayMs: Long) {
        AppUtils.delay(delayMs)
        AppUtils.hideView(activity.binding.infoLayout)
    }
