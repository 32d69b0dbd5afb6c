package app.share

import android.app.Activity
import app.media.MediaActions
import app.media.Media

/**
 * Share entry of the animation screen; the items go out as in MediaActions.
 */
object BitmapLoader {

    @JvmStatic
    fun shareMedia(items: List<Media>, activity: Activity) = MediaActions.shareMedia(items, activity)
}
