/*
 * Carries one of eight result actions for the album detail fragment and runs it when posted; the
 * callbacks in this package post it with Activity.runOnUiThread. Failure codes show a toast, while
 * success codes hand follow-up work to GalleryUtils.runIfActivityAdded. Each static method takes
 * the fragment explicitly and rejects null. Every toast path first checks for an activity or
 * context, so a detached fragment shows nothing.
 */
package app.album.detail;

import kotlin.jvm.internal.Intrinsics;
import app.callback.ActionLambda;
import app.common.GalleryUtils;
import app.util4.AppUtils;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

public final class DetailRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 copy failed, 1 files copied, 2 moved to trash, 3 trash failed,
     * 4 safe-folder failed, 5 moved to safe folder, 6 action finished. Any other value, such as
     * the 7 that ResultCallback posts, shows the PDF-created toast.
     */
    public final int code;
    public final AlbumDetailFragment fragment;

    public DetailRunnable(AlbumDetailFragment albumDetailFragment, int code) {
        this.code = code;
        this.fragment = albumDetailFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int code = this.code;
        AlbumDetailFragment fragment = this.fragment;
        switch (code) {
            case 0:
                showCopyFailedToast(fragment);
                return;
            case 1:
                onFilesCopied(fragment);
                return;
            case 2:
                onMovedToTrash(fragment);
                return;
            case 3:
                showTrashFailedToast(fragment);
                return;
            case 4:
                showSafeFolderFailedToast(fragment);
                return;
            case 5:
                onMovedToSafeFolder(fragment);
                return;
            case 6:
                onActionFinished(fragment);
                return;
            // Every unlisted code lands here, so a new code needs its own case or it will show the
            // PDF message.
            default:
                showPdfCreatedToast(fragment);
                return;
        }
    }

    public static final void onActionFinished(AlbumDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // As in onMovedToTrash and onMovedToSafeFolder, the work is wrapped in an
        // AlbumDetailActionHandler and left to GalleryUtils.runIfActivityAdded; only the handler
        // code differs.
        GalleryUtils.runIfActivityAdded(fragment, new AlbumDetailActionHandler(fragment, 9));
    }

    public static final void showTrashFailedToast(AlbumDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and in that case the toast is
        // skipped.
        if (activity != null) {
            String message = fragment.getString(R.string.failed_to_delete);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showToast(activity, 0, message);
        }
    }

    public static final void onFilesCopied(AlbumDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ShareViewModel shareViewModel = fragment.getShareViewModel();
        // The share view model is read here, before the lambda is built, so the lambda carries
        // that instance rather than looking it up later.
        GalleryUtils.runIfActivityAdded(fragment, new ActionLambda(7, fragment, shareViewModel));
    }

    public static final void showPdfCreatedToast(AlbumDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        android.content.Context context = fragment.getContext();
        // Uses the fragment's context rather than its activity, with the same null check.
        if (context != null) {
            String message = fragment.getString(R.string.successfully_created_pdf);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showToast(context, 0, message);
        }
    }

    public static final void onMovedToSafeFolder(AlbumDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GalleryUtils.runIfActivityAdded(fragment, new AlbumDetailActionHandler(fragment, 5));
    }

    public static final void showSafeFolderFailedToast(AlbumDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Shows the same failed_to_delete message as showTrashFailedToast.
            String message = fragment.getString(R.string.failed_to_delete);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showToast(activity, 0, message);
        }
    }

    public static final void showCopyFailedToast(AlbumDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            String message = fragment.getString(R.string.failed_to_copy_files);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showToast(activity, 0, message);
        }
    }

    public static final void onMovedToTrash(AlbumDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        GalleryUtils.runIfActivityAdded(fragment, new AlbumDetailActionHandler(fragment, 3));
    }
}
