/*
 * Runs one follow-up step for a FavoriteFragment, chosen by an integer action code;
 * FavoriteCallback posts it to the UI thread. Codes 0 and 2 show the failed-to-delete message
 * through AppUtils.showMessage, but only while the fragment still has an activity. Codes 1 and 3
 * pass a FavoriteActivityAction with code 1 or 2 to GalleryUtils.runAction, and any other code
 * passes code 8. Both fields are final, so an instance repeats the same step every time it runs.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.common.GalleryUtils;
import app.util4.AppUtils;

public final class FavoriteActionTask implements Runnable {

    /**
     * Picks the branch in run. For example, an action of 5 falls to the default branch and runs
     * FavoriteActivityAction code 8.
     */
    public final int action;
    public final FavoriteFragment target;

    public FavoriteActionTask(FavoriteFragment fragment, int i) {
        this.action = i;
        this.target = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "this$0");
                FragmentActivity activity = target.getActivity();
                // When the fragment is detached, getActivity returns null and the message is
                // dropped instead of shown.
                if (activity != null) {
                    String string = target.getString(R.string.failed_to_delete);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showMessage(activity, 0, string);
                    return;
                }
                return;

            case 1:
                Intrinsics.checkNotNullParameter(target, "this$0");
                GalleryUtils.runAction(target, new FavoriteActivityAction(target, 1));
                return;

            case 2:
                Intrinsics.checkNotNullParameter(target, "this$0");
                FragmentActivity activity2 = target.getActivity();
                if (activity2 != null) {
                    String string2 = target.getString(R.string.failed_to_delete);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.showMessage(activity2, 0, string2);
                    return;
                }
                return;

            case 3:
                Intrinsics.checkNotNullParameter(target, "this$0");
                GalleryUtils.runAction(target, new FavoriteActivityAction(target, 2));
                return;

            default:
                Intrinsics.checkNotNullParameter(target, "this$0");
                GalleryUtils.runAction(target, new FavoriteActivityAction(target, 8));
                return;
        }
    }
}
