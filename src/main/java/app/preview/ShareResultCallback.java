/*
 * Handles the outcome of moving the current preview item to trash. onItem updates the share view
 * model in a fixed sequence and then posts PreviewActionRunnable kind 0 to the UI thread.
 * onComplete posts kind 1, which shows a failed-to-delete toast, and cancel and error do nothing.
 */
package app.preview;

import android.app.Activity;

import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.melvalio.gallery.ui.fragment.preview.PreviewFragment;

import java.util.List;

import app.binding2.ToolbarPagerBinding;
import app.dispatch.ScanListener;
import app.media.Media;
import app.util4.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShareResultCallback implements ScanListener {
    public final PreviewFragment fragment;
    public final Media item;
    public final ToolbarPagerBinding binding;

    public ShareResultCallback(PreviewFragment previewFragment, Media media, ToolbarPagerBinding toolbarPagerBinding) {
        this.fragment = previewFragment;
        this.item = media;
        this.binding = toolbarPagerBinding;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onComplete() {
        PreviewFragment previewFragment = this.fragment;
        Activity activity = previewFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new PreviewActionRunnable(previewFragment, 1));
        }
    }

    @Override
    public final void onError(Object obj) {
    }

    @Override
    public final void onItem(Object obj) {
        // The result must be a List; any other type throws ClassCastException.
        List result = (List) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        PreviewFragment previewFragment = this.fragment;
        previewFragment.getShareViewModel().moveToTrash(result);
        ShareViewModel shareViewModel = previewFragment.getShareViewModel();
        Media media = this.item;
        String path = media.path;
        // A Media without a path throws here, after moveToTrash has already run.
        Intrinsics.checkNotNull(path);
        shareViewModel.deleteMedia(AppUtils.arrayListOf(path));
        previewFragment.getShareViewModel().removeMedia(AppUtils.arrayListOf(media));
        // Uses the pager's current position, so this must run before the pager moves; the entry at
        // that position is removed from the selected items.
        previewFragment.getShareViewModel().selectedItems.remove(this.binding.pager.getCurrentItem());
        Activity activity = previewFragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new PreviewActionRunnable(previewFragment, 0));
        }
    }
}
