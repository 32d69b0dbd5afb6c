/*
 * ScanListener that restores files in the trash view model when a scan reports results, with kind
 * choosing the variant. onItem casts the delivered object to a List and calls handleResult;
 * onComplete posts a TrashActionRunnable showing the failure toast, kind 0 for variant 0 and kind
 * 1 otherwise; onError only casts its data to a Pair, and onCancel does nothing. UI work goes
 * through Activity.runOnUiThread and is dropped when the fragment has no activity.
 */
package app.trash;

import android.app.Activity;

import com.melvalio.gallery.ui.fragment.trash.TrashFragment;
import com.melvalio.gallery.ui.fragment.trash.TrashViewModel;
import app.media.Media;
import app.media.Trash;
import app.dispatch.ScanListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrashCallback implements ScanListener {
    /**
     * 0 restores the view model's own pending files; any other value restores the reported list.
     */
    public final int kind;
    public final TrashFragment fragment;

    public TrashCallback(TrashFragment trashFragment, int kind) {
        this.kind = kind;
        this.fragment = trashFragment;
    }

    public final void handleResult(List<Trash> result) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(result, "result");
                    int defaultPosition = TrashFragment.DEFAULT_POSITION;
                    TrashFragment trashFragment = this.fragment;
                    TrashViewModel viewModel = trashFragment.getViewModel();
                    ArrayList<Media> pendingFiles = trashFragment.getViewModel().pendingFiles;
                    ArrayList arrayList = new ArrayList(ef.a_2.g1(pendingFiles));
                    for (Media media : pendingFiles) {
                        // This branch ignores result: each pending Media is converted to Trash and
                        // back before the restore.
                        arrayList.add(media.toTrash().toMedia());
                    }
                    viewModel.restoreFiles(arrayList);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(result, "result");
                    int defaultPosition = TrashFragment.DEFAULT_POSITION;
                    TrashFragment trashFragment2 = this.fragment;
                    TrashViewModel viewModel2 = trashFragment2.getViewModel();
                    ArrayList arrayList2 = new ArrayList(ef.a_2.g1(result));
                    Iterator<Trash> it = result.iterator();
                    while (it.hasNext()) {
                        // Here the reported Trash entries themselves become the Media to restore,
                        // in the order the list yields them.
                        arrayList2.add(it.next().toMedia());
                    }
                    viewModel2.restoreFiles(arrayList2);
                    Activity activity = trashFragment2.getActivity();
                    if (activity != null) {
                        // After the restore, runnable kind 2 passes the ad lambda to
                        // runIfActivityAdded; runOnUiThread keeps that on the main thread
                        // whichever thread delivered the results.
                        activity.runOnUiThread(new TrashActionRunnable(trashFragment2, 2));
                    }
                    return;
                }
        }
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                {
                    Activity activity = this.fragment.getActivity();
                    if (activity != null) {
                        // Completion in either variant leads to the failed-to-perform-action
                        // toast, kind 0 here and kind 1 below.
                        activity.runOnUiThread(new TrashActionRunnable(this.fragment, 0));
                    }
                    return;
                }
            default:
                {
                    Activity activity2 = this.fragment.getActivity();
                    if (activity2 != null) {
                        activity2.runOnUiThread(new TrashActionRunnable(this.fragment, 1));
                    }
                    return;
                }
        }
    }

    @Override
    public final void onError(Object data) {
        switch (this.kind) {
            case 0:
                {
                    // A non-Pair argument throws ClassCastException; otherwise the data is
                    // dropped.
                    kotlin.Pair progress = (kotlin.Pair) data;
                    return;
                }
            default:
                {
                    kotlin.Pair progress = (kotlin.Pair) data;
                    return;
                }
        }
    }

    @Override
    public final void onItem(Object list) {
        switch (this.kind) {
            case 0:
                handleResult((List) list);
                return;
            default:
                handleResult((List) list);
                return;
        }
    }
}
