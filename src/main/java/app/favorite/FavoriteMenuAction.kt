/*
 * Runs one popup menu action of the favorites screen, chosen by kind. Kind 0, kind 3 and any other
 * value wait for the activity through withActivity and go to a FavoriteActionHandler with kind 0,
 * 1 and 2. Kinds 1 and 2 fill the shared view model themselves and navigate straight to the
 * copy/move screen.
 */
package app.favorite

import android.widget.PopupWindow
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.media.Favourite
import app.common.GalleryUtils.withActivity
import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R

// Popup menu entry of the favorites screen; kind 1 copies and kind 2 moves the selected items
class FavoriteMenuAction(private val fragment: FavoriteFragment,
    private val window: PopupWindow?, private val list: ArrayList<Favourite>, private val kind: Int) : () -> Unit {

    /**
     * Takes the same fields with window and list swapped in the parameter order.
     */
    constructor(fragment: FavoriteFragment, list: ArrayList<Favourite>, window: PopupWindow?, kind: Int) : this(fragment, window, list, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                withActivity(fragment, FavoriteActionHandler(fragment, window, list, 0))
            }
            1 -> {
                // isMove and pendingFiles are set before navigating, so they are already in
                // shareViewModel when the copy/move screen opens; pendingFiles gets a fresh
                // ArrayList of the converted items.
                fragment.shareViewModel.isMove = false
                val pendingFiles = list.map { it.toMedia() }
                fragment.shareViewModel.pendingFiles = ArrayList(pendingFiles)
                window?.dismiss()
                fragment.postOnUiThread()
                fragment.navigateTo(NavigationAction(R.id.action_favoriteFragment_to_copyMoveFragment))
            }
            2 -> {
                fragment.shareViewModel.isMove = true
                val pendingFiles = list.map { it.toMedia() }
                fragment.shareViewModel.pendingFiles = ArrayList(pendingFiles)
                window?.dismiss()
                fragment.postOnUiThread()
                fragment.navigateTo(NavigationAction(R.id.action_favoriteFragment_to_copyMoveFragment))
            }
            // The three-argument constructor sets the handler's kind to 1, so kind 3 here opens
            // the properties sheet.
            3 -> withActivity(fragment, FavoriteActionHandler(window, list, fragment))
            else -> {
                // Kind 4 and above, and negative kinds, also end here, as handler kind 2.
                withActivity(fragment, FavoriteActionHandler(fragment, window, list, 2))
            }
        }
    }
}
