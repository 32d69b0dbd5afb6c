/*
 * Click handler for the edit panel's header views. Type 0 discards the brush filter, and type 1
 * (or any non-zero type) applies the changes. Both paths hide the panel, show the tools list again
 * and set the activity's current tab to NONE. EditToolsSetup creates one listener of each type.
 * The discard path clears the activity's itemList, the same list the panel's adapter is built
 * from.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EditorPanelBinding;
import app.photo.brush.BrushController;
import app.editor.EditorTab;

import com.melvalio.photoeditortest.activity.EditImageActivity;

public final class EditToolClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 discards, and every other value applies.
     */
    public final int type;

    public final EditorPanelBinding panel;

    public final EditImageActivity activity;

    public EditToolClickListener(EditImageActivity editImageActivity, EditorPanelBinding editorPanelBinding, int i) {
        this.type = i;
        this.activity = editImageActivity;
        this.panel = editorPanelBinding;
    }

    @Override
    public final void onClick(View view) {

        int i = this.type;
        EditorPanelBinding editorPanelBinding = this.panel;
        EditImageActivity editImageActivity = this.activity;
        int i2;
        switch (i) {
            case 0:
                // Reset the filter effect and close the panel
                BrushController brushController = editImageActivity.brushController;
                // The brush controller may not exist; then only the list, tab and panel state are
                // reset.
                if (brushController != null) {
                    brushController.applyFilterEffect("");
                }
                editImageActivity.itemList.clear();
                editImageActivity.currentTab = EditorTab.NONE;
                ConstraintLayout root = editorPanelBinding.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                editImageActivity.hideView(root);

                RecyclerView recyclerView = editImageActivity.getBinding().toolsRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "toolsRecyclerView");
                editImageActivity.showView(recyclerView);

                return;

            default:
                // Apply the changes and close the panel
                i2 = EditImageActivity.ID;
                // Changes are applied before the panel is hidden, and on this path the tab is
                // reset only after the tools list is shown.
                editImageActivity.applyChanges();

                ConstraintLayout root2 = editorPanelBinding.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                editImageActivity.hideView(root2);

                RecyclerView recyclerView2 = editImageActivity.getBinding().toolsRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "toolsRecyclerView");
                editImageActivity.showView(recyclerView2);

                editImageActivity.currentTab = EditorTab.NONE;

                return;
        }
    }
}
