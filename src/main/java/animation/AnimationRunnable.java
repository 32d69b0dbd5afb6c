/*
 * Runnable that carries out one of several follow-up actions for an AnimationFragment, picked by
 * the kind fixed at construction. Kinds 0 and 3 show the failed-to-delete toast, while kinds 1, 2
 * and every other value hand an AnimationActivityLambda to GalleryUtils.runIfActivityAdded.
 */
package animation;

import androidx.fragment.app.FragmentActivity;

import app.common.GalleryUtils;
import com.melvalio.gallery.ui.fragment.animation.AnimationFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import app.util4.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationRunnable implements Runnable {
    /**
     * Branch selector for run; it never changes after construction, so one instance always repeats
     * the same action.
     */
    public final int kind;
    public final AnimationFragment fragment;

    public AnimationRunnable(AnimationFragment animationFragment, int kind) {
        this.kind = kind;
        this.fragment = animationFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AnimationFragment animationFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(animationFragment, "this$0");
                    FragmentActivity activity = animationFragment.getActivity();
                    // getActivity returns null while the fragment is not attached, and the toast
                    // is then skipped for lack of a context.
                    if (activity != null) {
                        String string = animationFragment.getString(R.string.failed_to_delete);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showToast(activity, 0, string);
                    }
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(animationFragment, "this$0");
                // The lambda tag here matches the kind, 1 for 1 and 2 for 2; the default branch
                // breaks that pattern.
                GalleryUtils.runIfActivityAdded(animationFragment, new AnimationActivityLambda(animationFragment, 1));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animationFragment, "this$0");
                GalleryUtils.runIfActivityAdded(animationFragment, new AnimationActivityLambda(animationFragment, 2));
                return;
            case 3:
                {
                    Intrinsics.checkNotNullParameter(animationFragment, "this$0");
                    FragmentActivity activity = animationFragment.getActivity();
                    if (activity != null) {
                        String string = animationFragment.getString(R.string.failed_to_delete);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showToast(activity, 0, string);
                    }
                    return;
                }
            // Any kind outside 0 to 3 lands here, so kind 4 or -1 both pass an
            // AnimationActivityLambda tagged 3.
            default:
                Intrinsics.checkNotNullParameter(animationFragment, "this$0");
                GalleryUtils.runIfActivityAdded(animationFragment, new AnimationActivityLambda(animationFragment, 3));
                return;
        }
    }
}
