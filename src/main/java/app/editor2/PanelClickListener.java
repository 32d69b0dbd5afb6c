/*
 * Closes a filter header panel of the editor fragment and returns to the tool layout, with the
 * closing step chosen by type. Both branches end with the same three steps in the same order: hide
 * the header root, show toolLayout, then call onPanelClosed.
 */
package app.editor2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.fragment.editor.EditorFragment;

import app.binding2.EditorLayoutBinding;
import app.binding2.EditorPanelBinding;
import app.photo.brush.BrushController;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/** Closes a filter panel: type 0 clears the filter, other types apply it first. */
public final class PanelClickListener implements View.OnClickListener {

    /**
     * 0 takes the clearing branch; every other value takes the applying branch.
     */
    public final int type;
    public final EditorFragment fragment;
    public final EditorPanelBinding headerBinding;
    public final EditorLayoutBinding toolBinding;


    /**
     * The argument order differs from the field order: headerInclude fills headerBinding, and
     * binding fills toolBinding.
     */
    public PanelClickListener(EditorFragment editorFragment, EditorPanelBinding headerInclude, EditorLayoutBinding binding, int type) {
        this.type = type;
        this.fragment = editorFragment;
        this.headerBinding = headerInclude;
        this.toolBinding = binding;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        EditorLayoutBinding toolBinding = this.toolBinding;
        EditorPanelBinding headerBinding = this.headerBinding;
        EditorFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // All three checks throw if their object is null, before any panel changes.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(headerBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(toolBinding, "$this_apply$1");
                // With no brush controller, the empty config is skipped and the panel still
                // closes.
                BrushController brushController = fragment.brushController;
                if (brushController != null) {
                    brushController.applyFilterConfig("");
                }
                ConstraintLayout layoutRoot = headerBinding.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(layoutRoot, "getRoot(...)");
                fragment.hidePanel(layoutRoot);
                ConstraintLayout toolLayout = toolBinding.toolLayout;
                Intrinsics.checkNotNullExpressionValue(toolLayout, "toolLayout");
                EditorFragment.showPanel(toolLayout, null);
                fragment.onPanelClosed();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(headerBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(toolBinding, "$this_apply$1");
                // PreviewBitmapWaiter is handed to d_2.h0 with the scope from d_2.X and the IO
                // dispatcher before the panels are switched.
                d_2.h0(d_2.X(fragment), Dispatchers.getIO(), 0, new PreviewBitmapWaiter(fragment, null), 2);
                ConstraintLayout layoutRoot2 = headerBinding.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(layoutRoot2, "getRoot(...)");
                fragment.hidePanel(layoutRoot2);
                ConstraintLayout toolLayout2 = toolBinding.toolLayout;
                Intrinsics.checkNotNullExpressionValue(toolLayout2, "toolLayout");
                EditorFragment.showPanel(toolLayout2, null);
                fragment.onPanelClosed();
                return;
        }
    }
}
