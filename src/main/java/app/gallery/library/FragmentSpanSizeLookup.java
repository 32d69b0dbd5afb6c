/*
 * Span-size rule shared by many gallery grids: viewType picks which fragment class the stored
 * fragment is cast to, and that fragment's adapter value for the position decides the span. A
 * value of 4 spans 3 for album lists and album selection and 4 for the other media lists, the home
 * grid spans 3 when the value is 1, and every other value spans 1.
 */
package app.gallery.library;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvalio.gallery.ui.fragment.animation.AnimationFragment;
import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment;
import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment;
import com.melvalio.gallery.ui.fragment.picker.PickerFragment;
import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderFragment;
import com.melvalio.gallery.ui.fragment.trash.TrashFragment;

import selection.AlbumSelectionFragment;
import app.gallery.ui2.PhotoListFragment;
import app.home.HomeFragment2;
import app.pdf.GalleryItemAdapter;
import app.picker.PickerDialogFragment;
import app.selection.PhotoSelectionFragment;

public final class FragmentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final Fragment fragment;
    public final int viewType;

    /**
     * objType must match the fragment's class; a mismatch surfaces as ClassCastException on the
     * first getSpanSize call.
     */
    public FragmentSpanSizeLookup(Fragment fragment, int objType) {
        super();
        this.viewType = objType;
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        int viewType = this.viewType;
        Integer itemType = null;
        switch (viewType) {
            case 0:
                // Example: f(position) of 4 gives span 3, while 0 or 2 gives span 1.
                int albumListType = ((AlbumListFragment) this.fragment).getAdapter().f(position);
                return albumListType != 4 ? 1 : 3;

            case 1:
                int animationType = ((AnimationFragment) this.fragment).getAdapter().f(position);
                return animationType != 4 ? 1 : 4;

            case 2:
                int albumDetailType = ((AlbumDetailFragment) this.fragment).getAdapter().f(position);
                return albumDetailType != 4 ? 1 : 4;

            case 3:
                int favoriteType = ((FavoriteFragment) this.fragment).getAdapter().f(position);
                return favoriteType != 4 ? 1 : 4;

            case 4:
                int photoListType = ((PhotoListFragment) this.fragment).getAdapter().f(position);
                return photoListType != 4 ? 1 : 4;

            case 5:
                int pickerDialogType = ((PickerDialogFragment) this.fragment).getPhotoAdapter().f(position);
                return pickerDialogType != 4 ? 1 : 4;

            case 6:
                int pickerType = ((PickerFragment) this.fragment).getPickerAdapter().f(position);
                return pickerType != 4 ? 1 : 4;

            case 7:
                int safeFolderType = ((SafeFolderFragment) this.fragment).getAdapter().f(position);
                return safeFolderType != 4 ? 1 : 4;

            case 8:
                // When this adapter field is null, itemType stays null and the span falls back to
                // 1.
                SectionedGalleryAdapter albumAdapter = ((AlbumSelectionFragment) this.fragment).adapter;
                if (albumAdapter != null) {
                    // SectionedGalleryAdapter.f returns the item's getViewType, so only items
                    // reporting 4 span 3.
                    itemType = albumAdapter.f(position);
                }
                return itemType == null || itemType.intValue() != 4 ? 1 : 3;

            case 9:
                int photoSelectionType = ((PhotoSelectionFragment) this.fragment).getAdapter().f(position);
                return photoSelectionType != 4 ? 1 : 4;

            case 10:
                // Same null fallback as case 8, but here a value of 1, not 4, earns span 3.
                GalleryItemAdapter galleryAdapter = ((HomeFragment2) this.fragment).galleryAdapter;
                if (galleryAdapter != null) {
                    itemType = galleryAdapter.f(position);
                }
                return itemType == null || itemType.intValue() != 1 ? 1 : 3;

            default:
                // Every viewType above 10 is treated as TrashFragment.
                int trashType = ((TrashFragment) this.fragment).getAdapter().f(position);
                return trashType != 4 ? 1 : 4;
        }
    }
}
