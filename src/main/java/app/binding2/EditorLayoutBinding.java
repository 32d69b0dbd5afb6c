/*
 * Groups the photo editor screen's views with the nested bindings for its panels, menus, dialog
 * and ad area, so that one object can be passed around the editor. Construction only stores
 * references and never searches by id. Besides getRoot, the class exposes toolLayout through
 * getOverlayPanel, so whatever the caller passes as toolLayout is the bar that comes back over the
 * photo.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvalio.photoeditortest.view.PhotoEditorView;

import app.layout.BrushMenuBinding;
import app.layout.StickerControlBinding;
import androidx.viewbinding.ViewBinding;

public final class EditorLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarViews bottomBarInclude;

    @NonNull
    public final EditorPanelBinding rightPanelInclude;

    // The adjust panel.
    @NonNull
    public final EditorPanelBinding adjustInclude;

    @NonNull
    public final FrameLayout editorContainer;

    @NonNull
    public final BrushMenuBinding sideMenuInclude;

    // The brush menu under the name the tool clicks read it by.
    @NonNull
    public final BrushMenuBinding brushMenu;

    /**
     * bottomPanel and toolLayout are separate ConstraintLayouts; only toolLayout is returned by
     * getOverlayPanel.
     */
    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final EditorPanelBinding filterInclude;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgSave;

    @NonNull
    public final BannerBinding ads;

    @NonNull
    public final PhotoEditorView photoEditorView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final StickerControlBinding dialogInclude;

    @NonNull
    public final TextOverlayBinding toolsInclude;

    @NonNull
    public final ConstraintLayout toolLayout;

    @NonNull
    public final RecyclerView toolsList;

    public EditorLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditorPanelBinding bottomBarInclude, @NonNull ToolbarViews rightPanelInclude,
            @NonNull FrameLayout editorContainer, @NonNull BrushMenuBinding sideMenuInclude,
            @NonNull ConstraintLayout bottomPanel, @NonNull EditorPanelBinding filterInclude,
            @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSave,
            @NonNull BannerBinding ads, @NonNull PhotoEditorView photoEditorView,
            @NonNull ProgressBar progressBar, @NonNull StickerControlBinding dialogInclude,
            @NonNull TextOverlayBinding toolsInclude, @NonNull ConstraintLayout toolLayout,
            @NonNull RecyclerView toolsList) {
        this.rootView = rootView;
        this.bottomBarInclude = rightPanelInclude;
        this.adjustInclude = bottomBarInclude;
        this.rightPanelInclude = filterInclude;
        this.editorContainer = editorContainer;
        this.sideMenuInclude = sideMenuInclude;
        // sideMenuInclude and brushMenu refer to the same object, so a change made through either
        // name is seen through both.
        this.brushMenu = sideMenuInclude;
        this.bottomPanel = bottomPanel;
        this.filterInclude = filterInclude;
        this.imgBack = imgBack;
        this.imgSave = imgSave;
        this.ads = ads;
        this.photoEditorView = photoEditorView;
        this.progressBar = progressBar;
        this.dialogInclude = dialogInclude;
        this.toolsInclude = toolsInclude;
        this.toolLayout = toolLayout;
        this.toolsList = toolsList;
    }

    // The tool bar that comes back over the photo when a panel closes.
    @NonNull
    public ConstraintLayout getOverlayPanel() {
        return toolLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
