/*
 * Receives the outcome of a copy (kind 0) or a PDF build (any other kind) and posts the matching
 * DetailRunnable to the UI thread. On an item it posts code 1 for kind 0 and code 7 otherwise; on
 * completion it posts code 0, for kind 0 only. Errors are cast to Pair and dropped, and cancel
 * does nothing.
 */
package app.album.detail;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch.ScanListener;

import com.melvalio.gallery.ui.fragment.detail.AlbumDetailFragment;

public final class ResultCallback implements ScanListener {
    public final int kind;
    public final AlbumDetailFragment fragment;

    @Override // app.dispatch.ScanListener
    public final void onCancel() {
    }

    public ResultCallback(AlbumDetailFragment albumDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = albumDetailFragment;
    }

    @Override // app.dispatch.ScanListener
    public final void onComplete() {
        switch (this.kind) {
            case 0: {
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DetailRunnable(this.fragment, 0));
                    return;
                }
                return;
            }
            // Other kinds post nothing on completion; their only message comes from showResult.
            default:
                return;
        }
    }

    @Override // app.dispatch.ScanListener
    public final void onError(Object error) {
        switch (this.kind) {
            case 0: {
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
                // The result must be a String, or the cast throws ClassCastException before
                // showResult runs.
                this.showResult((String) result);
                return;
            default:
                this.showResult((String) result);
                return;
        }
    }

    public final void showResult(String result) {
        switch (this.kind) {
            case 0: {
                // Only kind 0 rejects a null result; the other branch never reads it.
                Intrinsics.checkNotNullParameter(result, "result");
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    DetailRunnable runnable = new DetailRunnable(this.fragment, 1);
                    activity.runOnUiThread(runnable);
                    return;
                }
                return;
            }
            default: {
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    // Code 7 falls to DetailRunnable's default branch, the PDF-created toast.
                    DetailRunnable runnable = new DetailRunnable(this.fragment, 7);
                    activity.runOnUiThread(runnable);
                    return;
                }
                return;
            }
        }
    }
}
