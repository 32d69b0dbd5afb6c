/*
 * Runnable that carries out one UI outcome of a copy or move. Modes 0 and 2 toast the copy or move
 * failure message. Mode 1 and every other value run a PickerState (mode 2 or 3) while the
 * fragment's activity is added, then navigate up.
 */
package app.gallery.ui;

import androidx.fragment.app.FragmentActivity;

import app.common.GalleryUtils;
import app.util4.AppUtils;

import com.melvalio.gallery.ui.fragment.copymove.CopyMoveFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

public final class CopyMoveTask implements Runnable {
    public final CopyMoveFragment fragment;
    public final int mode;

    public CopyMoveTask(CopyMoveFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final CopyMoveFragment fragment = this.fragment;
        final int i = this.mode;
        switch (i) {
            case 0: {
                FragmentActivity activity = fragment.getActivity();
                // A detached fragment has no activity, so the toast is skipped.
                if (activity != null) {
                    AppUtils.showToast(activity, 0, fragment.getString(R.string.failed_to_copy_files));
                }
                return;
            }
            case 1:
                GalleryUtils.runIfActivityAdded(fragment, new PickerState(fragment, 2));
                // navigateUp runs even when the PickerState step was skipped because the fragment
                // was not added.
                fragment.navigateUp();
                return;
            case 2: {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    AppUtils.showToast(activity, 0, fragment.getString(R.string.failed_to_move_files));
                }
                return;
            }
            default:
                GalleryUtils.runIfActivityAdded(fragment, new PickerState(fragment, 3));
                fragment.navigateUp();
                return;
        }
    }
}
