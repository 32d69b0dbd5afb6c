/*
 * Runnable that performs a follow-up action for a TrashFragment, chosen by the kind fixed at
 * construction. Kind 2 hands a TrashAdLambda tagged 1 to GalleryUtils.runIfActivityAdded, while
 * kinds 0, 1 and every other value show the same failed-to-perform-action toast. TrashCallback
 * posts kinds 0 and 1 from onComplete and kind 2 after restoring files.
 */
package app.trash;

import androidx.fragment.app.FragmentActivity;

import app.common.GalleryUtils;
import com.melvalio.gallery.ui.fragment.trash.TrashFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import app.util4.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TrashActionRunnable implements Runnable {
    /**
     * Branch selector for run; any value other than 0, 1 or 2 behaves like 0 and 1.
     */
    public final int kind;
    public final TrashFragment fragment;

    public TrashActionRunnable(TrashFragment trashFragment, int kind) {
        this.kind = kind;
        this.fragment = trashFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TrashFragment trashFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(trashFragment, "this$0");
                    FragmentActivity activity = trashFragment.getActivity();
                    // With no attached activity, getActivity returns null and the toast is
                    // skipped, so a run after the fragment has left does nothing.
                    if (activity != null) {
                        String string = trashFragment.getString(R.string.failed_to_perform_action);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showToast(activity, 0, string);
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(trashFragment, "this$0");
                    FragmentActivity activity = trashFragment.getActivity();
                    if (activity != null) {
                        String string = trashFragment.getString(R.string.failed_to_perform_action);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showToast(activity, 0, string);
                    }
                    return;
                }
            // The only kind that does not toast; the ad lambda's tag is 1, not the kind value 2.
            case 2:
                Intrinsics.checkNotNullParameter(trashFragment, "this$0");
                GalleryUtils.runIfActivityAdded(trashFragment, new TrashAdLambda(trashFragment, 1));
                return;
            // Identical to kinds 0 and 1, so kind 3 and kind -1 both show the toast.
            default:
                {
                    Intrinsics.checkNotNullParameter(trashFragment, "this$0");
                    FragmentActivity activity = trashFragment.getActivity();
                    if (activity != null) {
                        String string = trashFragment.getString(R.string.failed_to_perform_action);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showToast(activity, 0, string);
                    }
                    return;
                }
        }
    }
}
