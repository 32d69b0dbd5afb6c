package app.gallery.library

import android.widget.PopupWindow
import app.support.SettingsStore

/**
 * Popup menu item action that changes the album sort.
 * [which] 0 and 1 set sort field 0, 2 and 3 set sort field 2;
 * even values set sort order 0, odd values sort order 1.
 */
class PopupActionLambda(
    private val which: Int,
    private val popupWindow: PopupWindow,
    private val fragment: AlbumListFragment
) : () -> Unit {

    /**
     * Any value above 2 is treated like 3.
     */
    override fun invoke() {
        when (which) {
            0 -> applySort(0, 0)
            1 -> applySort(0, 1)
            2 -> applySort(2, 0)
            else -> applySort(2, 1)
        }
    }

    /**
     * Saves both sort settings before reloading, so the reload from the current album source uses
     * the new sort.
     */
    private fun applySort(field: Int, mode: Int) {
        popupWindow.dismiss()
        SettingsStore.setAlbumSortBy(field)
        SettingsStore.setAlbumSortOrder(mode)
        fragment.updateSortLabel()
        fragment.shareViewModel.groupMediaByAlbum(fragment.shareViewModel.mediaList)
    }
}
