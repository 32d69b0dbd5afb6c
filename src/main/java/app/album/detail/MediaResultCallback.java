/*
 * Receives the result of a trash move (kind 0) or a safe-folder move (any other kind) and applies
 * it to the fragment's state. onItem hands the result list to handleResult. handleResult records
 * the move in the share view model, deletes the affected paths there, removes the selected media
 * from the detail view model's file list and posts the success DetailRunnable. onComplete posts
 * codes 3 or 4, which show the delete-failure message. Errors and cancels change nothing.
 */
package app.album.detail;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.ScanListener;
import app.media.Media;
import app.media.SafeFolder;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment;
import com.melvalio.gallery.ui.fragment.detail.DetailViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MediaResultCallback implements ScanListener {
    public final int kind;
    public final AlbumDetailFragment fragment;
    /**
     * The media selected for the action, fixed at construction. handleResult removes exactly these
     * from the file list, whatever the result holds.
     */
    public final List media;

    @Override // app.dispatch.ScanListener
    public final void onCancel() {
    }

    public MediaResultCallback(AlbumDetailFragment albumDetailFragment, List list, int kind) {
        this.kind = kind;
        this.fragment = albumDetailFragment;
        this.media = list;
    }

    @Override // app.dispatch.ScanListener
    public final void onComplete() {
        // Kind 0 posts DetailRunnable code 3 and any other kind posts code 4; both show the
        // failed_to_delete toast, and nothing is posted once the fragment is detached.
        switch (this.kind) {
            case 0: {
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DetailRunnable(this.fragment, 3));
                    return;
                }
                return;
            }
            default: {
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DetailRunnable(this.fragment, 4));
                    return;
                }
                return;
            }
        }
    }

    @Override // app.dispatch.ScanListener
    public final void onError(Object error) {
        switch (this.kind) {
            case 0: {
                // The error is cast to a Pair and dropped, so an error of another type throws
                // ClassCastException and a Pair is ignored.
                kotlin.Pair value = (kotlin.Pair) error;
                return;
            }
            default: {
                kotlin.Pair value = (kotlin.Pair) error;
                return;
            }
        }
    }

    @Override // app.dispatch.ScanListener
    public final void onItem(Object result) {
        switch (this.kind) {
            case 0:
                this.handleResult((List) result);
                return;
            default:
                this.handleResult((List) result);
                return;
        }
    }

    public final void handleResult(List result) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(result, "result");
                this.fragment.getShareViewModel().moveToTrash(result);
                ShareViewModel shareViewModel = this.fragment.getShareViewModel();
                Iterable items = (Iterable) this.media;
                ArrayList paths = new ArrayList<>(ef.a_2.g1(items));
                for (Media item : (Iterable<Media>) items) {
                    String path = item.path;
                    // Every selected Media must have a non-null path, or this throws midway
                    // through the loop, after moveToTrash has already run.
                    Intrinsics.checkNotNull(path);
                    paths.add(path);
                }
                shareViewModel.deleteMedia(paths);
                DetailViewModel detailViewModel = this.fragment.getViewModel();
                Intrinsics.checkNotNullParameter(this.media, "media");
                // The file list is copied first, so detailViewModel.fileList is not modified in
                // place and setFiles receives a new list without the moved items.
                ArrayList arrayList2 = new ArrayList<>(detailViewModel.fileList);
                arrayList2.removeAll((Collection) ve.l_2.G1((Iterable) this.media));
                detailViewModel.setFiles(arrayList2);
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    // The view-model updates above happen even when the activity is gone; only the
                    // success message is skipped.
                    activity.runOnUiThread(new DetailRunnable(this.fragment, 2));
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(result, "result");
                this.fragment.getShareViewModel().moveToSafeFolder(result);
                ShareViewModel shareViewModel = this.fragment.getShareViewModel();
                Iterable items = (Iterable) result;
                ArrayList paths = new ArrayList<>(ef.a_2.g1(items));
                // Here the paths come from the sourcePath of the result's SafeFolder entries, not
                // from this.media as in kind 0.
                for (SafeFolder item : (Iterable<SafeFolder>) items) {
                    paths.add(item.sourcePath);
                }
                shareViewModel.deleteMedia(paths);
                DetailViewModel detailViewModel2 = this.fragment.getViewModel();
                Intrinsics.checkNotNullParameter(this.media, "media");
                ArrayList arrayList3 = new ArrayList<>(detailViewModel2.fileList);
                arrayList3.removeAll((Collection) ve.l_2.G1((Iterable) this.media));
                detailViewModel2.setFiles(arrayList3);
                androidx.fragment.app.FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new DetailRunnable(this.fragment, 5));
                    return;
                }
                return;
            }
        }
    }
}
