/*
 * Groups the editor screen's root, its photo editor view, a tool list and several nested
 * sub-bindings into one object. It is built only through its constructor, from bindings the caller
 * has already made. Many fields are extra names for one object: photoEditorView and stickerView
 * are editorView, and stickerControl, toolPanel and optionsPanel are editorViewDirection. Likewise
 * brushMenu, editorPanel and filterPanel are drawMenu, editAdjustMenu and editStickerMenu. A
 * change made through any of these names affects the one shared object.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EditorPanelBinding;
import app.binding2.MultiViewBinding;
import app.binding2.TextOverlayBinding;

import com.melvalio.photoeditortest.view.PhotoEditorView;

import app.views.ViewContext;

public final class PhotoEditorBinding implements ViewContext {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditorPanelBinding actionTopBar;

    @NonNull
    public final FrameLayout containerEditView;

    /**
     * A BrushMenuBinding, so its own aliases also apply; for example, drawMenu.rvColorBush is
     * drawMenu.brushSizeBar.
     */
    @NonNull
    public final BrushMenuBinding drawMenu;

    @NonNull
    public final EditorPanelBinding editAdjustMenu;

    @NonNull
    public final MultiViewBinding editStickerMenu;

    @NonNull
    public final PhotoEditorView editorView;

    /**
     * A StickerControlBinding, whose Object-typed fields must be cast according to its mode.
     */
    @NonNull
    public final StickerControlBinding editorViewDirection;

    @NonNull
    public final TextOverlayBinding ntbEditMenu;

    @NonNull
    public final RecyclerView recyclerViewEditTool;

    // The same views under the names the editor's handlers use.
    public final PhotoEditorView photoEditorView;
    public final PhotoEditorView stickerView;
    public final RecyclerView toolsRecyclerView;
    public final StickerControlBinding stickerControl;
    public final StickerControlBinding toolPanel;
    public final StickerControlBinding optionsPanel;
    public final BrushMenuBinding brushMenu;
    public final EditorPanelBinding editorPanel;
    public final MultiViewBinding filterPanel;

    /**
     * Stores its arguments without checks, and the alias fields are assigned last from the same
     * parameters.
     */
    public PhotoEditorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditorPanelBinding actionTopBar,
            @NonNull FrameLayout containerEditView,
            @NonNull BrushMenuBinding drawMenu,
            @NonNull EditorPanelBinding editAdjustMenu,
            @NonNull MultiViewBinding editStickerMenu,
            @NonNull PhotoEditorView editorView,
            @NonNull StickerControlBinding editorViewDirection,
            @NonNull TextOverlayBinding ntbEditMenu,
            @NonNull RecyclerView recyclerViewEditTool) {
        this.rootView = rootView;
        this.actionTopBar = actionTopBar;
        this.containerEditView = containerEditView;
        this.drawMenu = drawMenu;
        this.editAdjustMenu = editAdjustMenu;
        this.editStickerMenu = editStickerMenu;
        this.editorView = editorView;
        this.editorViewDirection = editorViewDirection;
        this.ntbEditMenu = ntbEditMenu;
        this.recyclerViewEditTool = recyclerViewEditTool;
        this.photoEditorView = editorView;
        this.stickerView = editorView;
        this.toolsRecyclerView = recyclerViewEditTool;
        this.stickerControl = editorViewDirection;
        this.toolPanel = editorViewDirection;
        this.optionsPanel = editorViewDirection;
        this.brushMenu = drawMenu;
        this.editorPanel = editAdjustMenu;
        this.filterPanel = editStickerMenu;
    }

    /**
     * Returns the outer root, not the root of any nested binding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
