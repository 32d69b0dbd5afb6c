/*
 * Deferred UI action on an AlbumListFragment, chosen by type: 0, 1 and any unlisted value show a
 * failure toast for copy, delete or a generic action, while 2 and 3 pass the show or hide loading
 * lambda to GalleryUtils.runIfActivityAdded. A toast is skipped when the fragment has no activity
 * at the moment the runnable runs.
 */
package app.gallery.library;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.common.GalleryUtils;
import app.common.SwitchLambda;
import app.util4.AppUtils;

public final class FragmentRunnable implements Runnable {

    public final AlbumListFragment fragment;
    public final int type;

    public FragmentRunnable(AlbumListFragment fragment, int objType) {
        this.type = objType;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int p1 = this.type;
        Fragment obj = this.fragment;
        switch (p1) {

            case 0:
                // Each branch rejects a null fragment with Kotlin's parameter check before
                // touching it.
                Intrinsics.checkNotNullParameter(obj, "this$0");
                FragmentActivity activity0 = obj.getActivity();
                // getActivity is null once the fragment is detached, and getString would then
                // throw IllegalStateException, so the null check must come before the string
                // lookup.
                if (activity0 != null) {
                    String string0 = obj.getString(R.string.failed_to_copy_files);
                    Intrinsics.checkNotNullExpressionValue(string0, "getString(...)");
                    AppUtils.showToast(activity0, 0, string0);
                    return;
                }
                return;

            case 1:
                Intrinsics.checkNotNullParameter(obj, "this$0");
                FragmentActivity activity1 = obj.getActivity();
                if (activity1 != null) {
                    String string1 = obj.getString(R.string.failed_to_delete);
                    Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                    AppUtils.showToast(activity1, 0, string1);
                    return;
                }
                return;

            case 2:
                Intrinsics.checkNotNullParameter(obj, "this$0");
                GalleryUtils.runIfActivityAdded(obj, SwitchLambda.SHOW_LOADING);
                return;

            case 3:
                Intrinsics.checkNotNullParameter(obj, "this$0");
                GalleryUtils.runIfActivityAdded(obj, SwitchLambda.HIDE_LOADING);
                return;

            // Any type other than 0 to 3 lands here and shows the generic failure message.
            default:
                Intrinsics.checkNotNullParameter(obj, "this$0");
                FragmentActivity activity = obj.getActivity();
                if (activity != null) {
                    String string = obj.getString(R.string.failed_to_perform_action);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showToast(activity, 0, string);
                    return;
                }
                return;
        }
    }
}
