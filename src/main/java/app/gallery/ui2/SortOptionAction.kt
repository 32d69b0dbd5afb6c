/*
 * Applies a photo sort choice and refreshes the list, with kind choosing the setting. Every branch
 * runs the same steps: dismiss the popup, store the sort field and order in SettingsStore, reset
 * the list, scroll to the top, clear the selection, and persist the media list again.
 */
package app.gallery.ui2

import android.widget.PopupWindow
import app.support.SettingsStore

public class SortOptionAction(private val popupWindow: PopupWindow,
                              private val fragment: PhotoListFragment,
                              private val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                popupWindow.dismiss()
                // Kind 0 stores sort field 0 with order 0, while kind 1 keeps field 0 but stores
                // order 1.
                SettingsStore.setPhotoSortBy(0)
                SettingsStore.setPhotoSortOrder(0)
                fragment.resetPhotoList()
                // A null layoutManager skips the scroll, and position 0 with offset 0 puts the
                // first item at the very top.
                fragment.layoutManager?.scrollToPositionWithOffset(0, 0)
                // The selection is emptied before persistMedia receives the full mediaList.
                fragment.shareViewModel.mediaSelection.clear()
                fragment.shareViewModel.persistMedia(fragment.shareViewModel.mediaList)
            }
            1 -> {
                popupWindow.dismiss()
                SettingsStore.setPhotoSortBy(0)
                SettingsStore.setPhotoSortOrder(1)
                fragment.resetPhotoList()
                fragment.layoutManager?.scrollToPositionWithOffset(0, 0)
                fragment.shareViewModel.mediaSelection.clear()
                fragment.shareViewModel.persistMedia(fragment.shareViewModel.mediaList)
            }
            2 -> {
                popupWindow.dismiss()
                // Field 1 is stored only with order 1; no kind pairs it with order 0.
                SettingsStore.setPhotoSortBy(1)
                SettingsStore.setPhotoSortOrder(1)
                fragment.resetPhotoList()
                fragment.layoutManager?.scrollToPositionWithOffset(0, 0)
                fragment.shareViewModel.mediaSelection.clear()
                fragment.shareViewModel.persistMedia(fragment.shareViewModel.mediaList)
            }
            3 -> {
                popupWindow.dismiss()
                // Kind 3 uses field 2 with order 0, and every other kind, negatives included, uses
                // field 2 with order 1.
                SettingsStore.setPhotoSortBy(2)
                SettingsStore.setPhotoSortOrder(0)
                fragment.resetPhotoList()
                fragment.layoutManager?.scrollToPositionWithOffset(0, 0)
                fragment.shareViewModel.mediaSelection.clear()
                fragment.shareViewModel.persistMedia(fragment.shareViewModel.mediaList)
            }
            else -> {
                popupWindow.dismiss()
                SettingsStore.setPhotoSortBy(2)
                SettingsStore.setPhotoSortOrder(1)
                fragment.resetPhotoList()
                fragment.layoutManager?.scrollToPositionWithOffset(0, 0)
                fragment.shareViewModel.mediaSelection.clear()
                fragment.shareViewModel.persistMedia(fragment.shareViewModel.mediaList)
            }
        }
    }
}
