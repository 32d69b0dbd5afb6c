/*
 * Scan listener for copy (mode 0) or move (any other mode) that turns callbacks into CopyMoveTask
 * runs on the fragment's UI thread. onComplete posts task mode 0 or 2, which show the copy or move
 * failure toast. Each item posts mode 1 or 3, which run a PickerState and navigate up. Errors and
 * cancellation produce no action.
 */
package app.gallery.ui;

import android.app.Activity;

import app.dispatch.ScanListener;

import com.melvalio.gallery.ui.fragment.copymove.CopyMoveFragment;

import kotlin.Pair;

public final class CopyMoveCallback2 implements ScanListener {
    public final CopyMoveFragment fragment;
    public final int mode;

    public CopyMoveCallback2(CopyMoveFragment copyMoveFragment2, int i) {
        this.mode = i;
        this.fragment = copyMoveFragment2;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onComplete() {
        CopyMoveFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // runOnUiThread keeps the toast on the main thread; when the fragment has no
                    // activity the outcome is dropped.
                    activity.runOnUiThread(new CopyMoveTask(fragment, 0));
                    return;
                }
                return;
            }
            default: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new CopyMoveTask(fragment, 2));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onError(Object t) {
        Pair progressInfo = (Pair) t;
    }

    @Override
    public final void onItem(Object t) {
        switch (this.mode) {
            case 0:
                // Both branches do the same thing; the mode is resolved inside showResult, and a
                // non-String item throws ClassCastException.
                showResult((String) t);
                return;
            default:
                showResult((String) t);
                return;
        }
    }

    /**
     * Called once per item, so every item posts its own task.
     */
    public final void showResult(String result) {
        CopyMoveFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new CopyMoveTask(fragment, 1));
                    return;
                }
                return;
            }
            default: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new CopyMoveTask(fragment, 3));
                    return;
                }
                return;
            }
        }
    }
}
