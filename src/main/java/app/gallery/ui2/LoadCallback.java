/*
 * A ScanListener whose kind picks the reaction. For kind 0, a result list of SafeFolder entries
 * posts a UI-thread task on the fragment and then makes three ShareViewModel updates, and
 * completion posts another task. For any other kind, each item posts the PDF-created toast task.
 * onCancel and onError do nothing for any kind.
 */
package app.gallery.ui2;

import android.app.Activity;

import app.dispatch.ScanListener;
import app.media.SafeFolder;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadCallback implements ScanListener {
    public final int kind;
    public final PhotoListFragment fragment;

    public LoadCallback(PhotoListFragment photoListFragment, int i) {
        this.kind = i;
        this.fragment = photoListFragment;
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                PhotoListFragment photoListFragment = this.fragment;
                // runOnUiThread keeps the toast work on the main thread whatever thread reports
                // completion; a detached fragment has no activity, and the event is dropped.
                Activity activity = photoListFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FragmentActionRunnable(photoListFragment, 3));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(Object obj) {
        int i = kind;
        // The cast runs before the switch, so a non-Pair argument throws a ClassCastException even
        // though no kind uses the value.
        Pair progressInfo = (Pair) obj;
        switch (i) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItem(Object obj) {
        int i = kind;
        PhotoListFragment photoListFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "result");
                Activity activity = photoListFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FragmentActionRunnable(photoListFragment, 2));
                }
                // These view-model calls run on the thread that delivered onItem and run even when
                // the fragment has no activity; the order is move, then delete by each entry's
                // sourcePath, then remove each entry's toMedia result.
                photoListFragment.getShareViewModel().moveToSafeFolder(list);
                ShareViewModel shareViewModel = photoListFragment.getShareViewModel();
                // Each list is filled in the same order as the input, one entry per SafeFolder.
                ArrayList sources = new ArrayList(ef.a_2.g1(list));
                for (SafeFolder moveResult : (Iterable<SafeFolder>) list) {
                    sources.add(moveResult.sourcePath);
                }
                shareViewModel.deleteMedia(sources);
                ShareViewModel shareViewModel2 = photoListFragment.getShareViewModel();
                ArrayList targets = new ArrayList(ef.a_2.g1(list));
                for (SafeFolder moveResult : (Iterable<SafeFolder>) list) {
                    targets.add(moveResult.toMedia());
                }
                shareViewModel2.removeMedia(targets);
                return;
            default:
                // The string is cast but not otherwise used, so every value posts the same toast
                // task.
                String str = (String) obj;
                Activity activity2 = photoListFragment.getActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new FragmentActionRunnable(photoListFragment, 5));
                    return;
                }
                return;
        }
    }
}
