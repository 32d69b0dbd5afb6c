/*
 * A Runnable that carries an action code and a PhotoListFragment, so one class serves for several
 * UI-thread tasks; LoadCallback posts it through Activity.runOnUiThread with codes 2, 3 and 5.
 * Codes 0, 2 and 4 pass an ActivityCallback with codes 3, 4 and 5 to
 * GalleryUtils.runIfActivityAdded. Codes 1 and 3 show the delete-failure toast, and any other code
 * shows the PDF-created toast.
 */
package app.gallery.ui2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.common.GalleryUtils;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import kotlin.jvm.internal.Intrinsics;

import app.util4.AppUtils;

public final class FragmentActionRunnable implements Runnable {
    public final PhotoListFragment fragment;
    public final int action;

    public FragmentActionRunnable(PhotoListFragment photoListFragment, int i) {
        this.action = i;
        this.fragment = photoListFragment;
    }

    @Override
    public final void run() {
        int i = action;
        PhotoListFragment photoListFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(photoListFragment, "this$0");
                GalleryUtils.runIfActivityAdded(photoListFragment, new ActivityCallback(photoListFragment, 3));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(photoListFragment, "this$0");
                FragmentActivity activity2 = photoListFragment.getActivity();
                // The toast needs a host activity; when the fragment is detached, getActivity
                // returns null and the message is dropped silently.
                if (activity2 != null) {
                    String string = photoListFragment.getString(R.string.failed_to_delete);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showToast(activity2, 0, string);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(photoListFragment, "this$0");
                GalleryUtils.runIfActivityAdded(photoListFragment, new ActivityCallback(photoListFragment, 4));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(photoListFragment, "this$0");
                FragmentActivity activity3 = photoListFragment.getActivity();
                if (activity3 != null) {
                    String string2 = photoListFragment.getString(R.string.failed_to_delete);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.showToast(activity3, 0, string2);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(photoListFragment, "this$0");
                GalleryUtils.runIfActivityAdded(photoListFragment, new ActivityCallback(photoListFragment, 5));
                return;
            // Any code outside 0..4, including the 5 that LoadCallback posts, lands here.
            default:
                Intrinsics.checkNotNullParameter(photoListFragment, "this$0");
                Context context = photoListFragment.getContext();
                // Uses getContext rather than getActivity, with the same outcome: a detached
                // fragment gives null and no toast is shown.
                if (context != null) {
                    String string3 = photoListFragment.getString(R.string.successfully_created_pdf);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    AppUtils.showToast(context, 0, string3);
                    return;
                }
                return;
        }
    }
}
