package app.dispatch

import android.app.Activity
import android.widget.Toast
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

/**
 * Kind 1: no app could open the file, told by a short toast.
 */
class ActivityRunnable(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        Toast.makeText(activity, R.string.no_app_found, Toast.LENGTH_SHORT).show()
    }
}
