/*
 * Shows one view of a preview screen when run: kind 0 makes the crop panel root visible, and any
 * other kind the toolbar. Unlike AlphaVisibilityRunnable, it takes no alpha and never hides
 * anything.
 */
package app.preview;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.melvalio.gallery.ui.fragment.preview.PreviewFragment;

import app.binding2.ToolbarPagerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleVisibilityRunnable implements Runnable {
    public final int kind;
    public final ToolbarPagerBinding binding;

    public ToggleVisibilityRunnable(ToolbarPagerBinding toolbarPagerBinding, int i) {
        this.kind = i;
        this.binding = toolbarPagerBinding;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ToolbarPagerBinding toolbarPagerBinding = this.binding;
        switch (i) {
            case 0:
                // Throws if the binding given at construction was null.
                Intrinsics.checkNotNullParameter(toolbarPagerBinding, "$this_apply");
                // Cast to LinearLayoutCompat; a crop panel root of any other type throws
                // ClassCastException.
                LinearLayoutCompat rootView = (LinearLayoutCompat) toolbarPagerBinding.cropPanel.rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                rootView.setVisibility(View.VISIBLE);
                return;
            default:
                Intrinsics.checkNotNullParameter(toolbarPagerBinding, "$this_apply");
                View previewToolbar = toolbarPagerBinding.toolbar;
                Intrinsics.checkNotNullExpressionValue(previewToolbar, "previewToolbar");
                previewToolbar.setVisibility(View.VISIBLE);
                return;
        }
    }
}
