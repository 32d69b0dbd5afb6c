/*
 * Shows the info layout with the resize mode's enum name as its text, waits 1000 ms through
 * AppUtils.delay, then sets the layout GONE.
 */
package app.player

import android.view.View
import app.resize.ResizeMode
import app.util4.AppUtils
import com.melvalio.gallery.ui.activity.videoplayer.VideoPlayerActivity

suspend fun ShowInfoCoroutine(activity: VideoPlayerActivity, status: ResizeMode) {
        activity.binding.infoLayout.visibility = View.VISIBLE
        activity.binding.infoText.text = status.name
        AppUtils.delay(1000L)
        activity.binding.infoLayout.visibility = View.GONE
    }
