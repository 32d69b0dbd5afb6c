/*
 * When run, turns an alpha value captured at construction into a visibility change on one view of
 * a preview screen's binding. The kind field picks the target view, and the float comparison is
 * exact, as the class comment states. Each call to run applies the same stored values again.
 */
package app.preview;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.melvalio.gallery.ui.fragment.preview.PreviewFragment;

import app.binding2.AspectRatioBinding;
import app.binding2.ToolbarPagerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets visibility from an alpha value: only exactly 1.0f shows the view. Any other alpha, such as
 * 0.99f or 0.0f, sets GONE. kind 0 acts on the crop panel and any other kind on
 * previewToolbar.
 */
public final class AlphaVisibilityRunnable implements Runnable {
    /**
     * Chosen once in the constructor; run switches on it every time it runs.
     */
    public final int kind;
    public final float alpha;
    public final ToolbarPagerBinding binding;

    public AlphaVisibilityRunnable(float f, ToolbarPagerBinding toolbarPagerBinding, int i) {
        this.kind = i;
        this.alpha = f;
        this.binding = toolbarPagerBinding;
    }

    @Override
    public final void run() {
        int i = this.kind;
        float f = this.alpha;
        ToolbarPagerBinding toolbarPagerBinding = this.binding;
        switch (i) {
            case 0:
                // Throws if the binding passed at construction was null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(toolbarPagerBinding, "$this_apply");
                boolean z = f == 1.0f;
                AspectRatioBinding aspectRatioBinding = toolbarPagerBinding.cropPanel;
                if (z) {
                    // Cast to LinearLayoutCompat; a crop panel root of any other type throws
                    // ClassCastException.
                    LinearLayoutCompat rootView = (LinearLayoutCompat) aspectRatioBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                    rootView.setVisibility(View.VISIBLE);
                } else {
                    LinearLayoutCompat rootView2 = (LinearLayoutCompat) aspectRatioBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(rootView2, "getRoot(...)");
                    rootView2.setVisibility(View.GONE);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(toolbarPagerBinding, "$this_apply");
                boolean z2 = f == 1.0f;
                // The binding's toolbar field, given the name previewToolbar in the null-check
                // message.
                View previewToolbar = toolbarPagerBinding.toolbar;
                Intrinsics.checkNotNullExpressionValue(previewToolbar, "previewToolbar");
                if (z2) {
                    previewToolbar.setVisibility(View.VISIBLE);
                } else {
                    previewToolbar.setVisibility(View.GONE);
                }
                return;
        }
    }
}
