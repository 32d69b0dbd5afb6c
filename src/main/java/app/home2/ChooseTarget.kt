package app.home2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

/**
 * Opens the picker from home; [goTo] ("editor" or "collage") is the picker's goTo argument and
 * says where the picked photos go next.
 */
data class ChooseTarget(val goTo: String) : NavDirections {
    override val actionId: Int
        get() = R.id.pickerFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("goTo", goTo) }
}
