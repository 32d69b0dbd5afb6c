/*
 * Handles clicks on the image editor's panel buttons, with the int given at construction choosing
 * between two paths that share an ending. Both paths show the panel binding's root, show the
 * activity's tools list and set the activity's currentTab to EditorTab.NONE. They differ only in
 * the first step. Type 0 first passes an empty string to the brush controller's applyFilterConfig.
 * Any other type calls the activity's resetPanel instead.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EditorPanelBinding;
import app.photo.brush.BrushController;
import com.melvalio.photoeditortest.activity.EditImageActivity;
import app.editor.EditorTab;

public final class EditImageClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for the filter path and any other value for the resetPanel
     * path. It is fixed for the listener's lifetime.
     */
    public final int type;
    public final EditImageActivity activity;
    public final EditorPanelBinding layoutBinding;

    public EditImageClickListener(EditImageActivity editImageActivity, EditorPanelBinding editorPanelBinding, int i) {
        this.type = i;
        this.activity = editImageActivity;
        this.layoutBinding = editorPanelBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch ends by setting currentTab to NONE, so after any click the activity records
        // no tool tab as active.
        switch (this.type) {
            case 0:
                int i = EditImageActivity.CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.layoutBinding, "$this_apply");
                BrushController brushController = this.activity.brushController;
                // The brush controller can be null, so the filter call is skipped in that case
                // while the panel and list switching still runs.
                if (brushController != null) {
                    brushController.applyFilterConfig("");
                }
                EditImageActivity editImageActivity = this.activity;
                EditorPanelBinding editorPanelBinding = this.layoutBinding;
                ConstraintLayout constraintLayout = editorPanelBinding.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                editImageActivity.showPanel(constraintLayout);
                EditImageActivity editImageActivity2 = this.activity;
                RecyclerView recyclerView = editImageActivity2.getBinding().toolsRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "toolsRecyclerView");
                editImageActivity2.showRecycler(recyclerView);
                this.activity.currentTab = EditorTab.NONE;
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.layoutBinding, "$this_apply");
                // Unlike type 0, this path never reads brushController, so it works whether or not
                // a controller exists.
                this.activity.resetPanel();
                EditImageActivity editImageActivity3 = this.activity;
                EditorPanelBinding editorPanelBinding2 = this.layoutBinding;
                ConstraintLayout constraintLayout2 = editorPanelBinding2.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                editImageActivity3.showPanel(constraintLayout2);
                RecyclerView recyclerView2 = this.activity.getBinding().toolsRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "toolsRecyclerView");
                this.activity.showRecycler(recyclerView2);
                this.activity.currentTab = EditorTab.NONE;
                return;
        }
    }
}
