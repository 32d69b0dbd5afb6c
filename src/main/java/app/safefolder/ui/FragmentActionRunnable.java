/*
 * Runs one follow-up action on a SafeFolderFragment, chosen by action: 1 calls onActionCompleted,
 * 2 passes a SafeFolderCallback built with the fragment and 1 to GalleryUtils.runOnFragment, and 0
 * or any other value shows the failed-to-perform-action toast.
 */
package app.safefolder.ui;

import androidx.fragment.app.FragmentActivity;

import app.common.GalleryUtils;
import app.util4.AppUtils;

import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

public final /* synthetic */ class FragmentActionRunnable implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ SafeFolderFragment fragment;

    public /* synthetic */ FragmentActionRunnable(SafeFolderFragment safeFolderFragment, int i) {
        this.action = i;
        this.fragment = safeFolderFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        SafeFolderFragment safeFolderFragment = this.fragment;
        switch (i) {
            case 0: {
                // getActivity returns null when the fragment is not attached to an activity, and
                // then the toast is skipped instead of throwing.
                FragmentActivity activity = safeFolderFragment.getActivity();
                if (activity != null) {
                    String string = safeFolderFragment.getString(R.string.failed_to_perform_action);
                    AppUtils.showToast(activity, 0, string);
                }
                return;
            }
            case 1:
                safeFolderFragment.onActionCompleted();
                return;
            case 2:
                GalleryUtils.runOnFragment(safeFolderFragment, new SafeFolderCallback(safeFolderFragment, 1));
                return;
            // Same as case 0, so any unknown action value falls back to the failure toast.
            default: {
                FragmentActivity activity = safeFolderFragment.getActivity();
                if (activity != null) {
                    String string = safeFolderFragment.getString(R.string.failed_to_perform_action);
                    AppUtils.showToast(activity, 0, string);
                }
                return;
            }
        }
    }
}
