/*
 * Listens for the result of a delete or move of favourites for a FavoriteFragment. Mode 0 takes
 * the trash path and any other mode takes the safe-folder path. When onItem delivers a result
 * list, handleResult passes it to the share view model, deletes the media at the paths of the
 * favourites given at construction, removes those favourites from the fragment's view model and
 * posts a FavoriteActionTask to the UI thread. onComplete posts the failure-message task instead,
 * onError only casts its argument, and onCancel does nothing.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.gallery.ui.fragment.favorite.FavoriteFragment;

import app.media.Favourite;
import app.dispatch.ScanListener;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteCallback implements ScanListener {

    /**
     * Also chooses which FavoriteActionTask codes are posted: 0 and 1 for mode 0, and 2 and 3 for
     * any other mode.
     */
    public final int mode;
    public final FavoriteFragment fragment;
    /**
     * The favourites the operation started with. deleteMedia and removeItems get these, not the
     * result list.
     */
    public final List items;

    public FavoriteCallback(FavoriteFragment fragment, List items, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItem(Object obj) {
        // Both branches call handleResult, which checks the mode again.
        switch (mode) {
            case 0:
                handleResult((List) obj);
                return;
            default:
                handleResult((List) obj);
                return;
        }
    }

    @Override
    public final void onError(Object obj) {
        switch (mode) {
            case 0:
                kotlin.Pair progressInfo = (kotlin.Pair) obj;
                return;

            default:
                kotlin.Pair progressInfo2 = (kotlin.Pair) obj;
                return;
        }
    }

    @Override
    public final void onCancel() {
    }

    // Shows the delete failure message on the UI thread.
    @Override
    public final void onComplete() {
        switch (mode) {
            case 0:
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FavoriteActionTask(fragment, 0));
                    return;
                }
                return;

            default:
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new FavoriteActionTask(fragment, 2));
                    return;
                }
                return;
        }
    }

    /**
     * The steps run in order: the share view model gets the result, the media are deleted by path,
     * the items leave the fragment's list, and then the UI task is posted. For example, items [a,
     * b] with paths p1 and p2 send [p1, p2] to deleteMedia in that same order.
     */
    public final void handleResult(List result) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                fragment.getShareViewModel().moveToTrash(result);
                ShareViewModel mainViewModel = fragment.getShareViewModel();
                ArrayList arrayList = new ArrayList(ef.a_2.g1((Iterable) items));
                for (Object next : (Iterable) items) {
                    final Favourite photo = (Favourite) next;
                    arrayList.add(photo.path);
                }
                mainViewModel.deleteMedia(arrayList);
                fragment.getViewModel().removeItems(items);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // Code 1 runs FavoriteActivityAction code 1 after the view model has already
                    // dropped the items.
                    activity.runOnUiThread(new FavoriteActionTask(fragment, 1));
                }
            return;

        default:
            Intrinsics.checkNotNullParameter(result, "result");
            fragment.getShareViewModel().moveToSafeFolder(result);
            ShareViewModel shareViewModel = fragment.getShareViewModel();
            ArrayList arrayList2 = new ArrayList(ef.a_2.g1((Iterable) items));
            for (Object next2 : (Iterable) items) {
                final Favourite photo2 = (Favourite) next2;
                arrayList2.add(photo2.path);
            }
            shareViewModel.deleteMedia(arrayList2);
            fragment.getViewModel().removeItems(items);
            Activity activity2 = fragment.getActivity();
            if (activity2 != null) {
                // Code 3 runs FavoriteActivityAction code 2. If the fragment is detached, nothing
                // is posted.
                activity2.runOnUiThread(new FavoriteActionTask(fragment, 3));
            }
            return;
        }
    }
}
