/*
 * Runs the selection screen's closing action. Code 0 gathers the paths of the selected photos and
 * of every media item in the selected albums into one set, stores them as hiddenMedia on the
 * shared view model and navigates up; any other code only navigates up.
 */
package app.gallery.selection

import app.media.Library
import app.media.Media
import com.melvalio.gallery.ui.fragment.selection.SelectionFragment
import com.melvalio.gallery.ui.fragment.selection.album.SelectionAlbumFragment
import com.melvalio.gallery.ui.fragment.selection.photo.SelectionPhotoFragment

class SelectionCollector(
    private val fragment: SelectionFragment,
    private val galleryClickEvent: Int,
) : () -> Unit {
    override fun invoke() {
        when (galleryClickEvent) {
            0 -> {
                // A set removes duplicates, so a photo that is picked directly and also sits
                // inside a chosen album is listed once.
                val hiddenList = mutableSetOf<String>()
                // Tab 0 must hold a SelectionPhotoFragment and tab 1 a SelectionAlbumFragment. A
                // null pager adapter or a different fragment type makes the cast throw, and a null
                // Media path makes !! throw.
                val photoGridFragment = fragment.tabPagerAdapter?.getItem(0) as SelectionPhotoFragment
                val albumSelectionFragment = fragment.tabPagerAdapter?.getItem(1) as SelectionAlbumFragment
                val photoSetList = photoGridFragment.adapter.getSelectedItems().map { (it as Media).path!! }
                val albumSetList = albumSelectionFragment.adapter?.getSelectedItems()?.flatMap { selectedAlbum ->
                    (selectedAlbum as Library).media.map { (it as Media).path!! }
                }
                if (photoSetList.isNotEmpty()) {
                    hiddenList.addAll(photoSetList)
                }
                if (!albumSetList.isNullOrEmpty()) {
                    hiddenList.addAll(albumSetList)
                }
                // With nothing selected, hiddenMedia is left unchanged and the screen stays open.
                if (hiddenList.isNotEmpty()) {
                    fragment.shareViewModel.hiddenMedia = ArrayList(hiddenList)
                    fragment.navigateUp()
                }
            }
            else -> {
                fragment.navigateUp()
            }
        }
    }
}
