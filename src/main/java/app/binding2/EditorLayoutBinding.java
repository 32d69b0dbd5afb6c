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
import viewbinding.ViewBinding;

/**
 * Holds the editor screen's views together with the bindings of its included layouts. There is no
 * inflate or bind factory here, so whoever builds it must resolve every view first and pass it in.
 */
public final class EditorLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditorPanelBinding bottomBarInclude;

    @NonNull
    public final ToolbarViews rightPanelInclude;

    @NonNull
    public final FrameLayout editorContainer;

    @NonNull
    public final BrushMenuBinding brushMenuInclude;

    @NonNull
    public final ConstraintLayout bottomPanel;

    /**
     * Same type as bottomBarInclude, but passed in as a separate argument.
     */
    @NonNull
    public final EditorPanelBinding leftToolContainer;

    @NonNull
    public final AppCompatImageView undo;

    @NonNull
    public final AppCompatImageView redo;

    @NonNull
    public final BannerBinding ads;

    @NonNull
    public final PhotoEditorView photoEditorView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final StickerControlBinding stickerControlInclude;

    @NonNull
    public final TextOverlayBinding textOverlayInclude;

    @NonNull
    public final ConstraintLayout toolMenu;

    @NonNull
    public final RecyclerView toolMenuRecyclerView;

    public EditorLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditorPanelBinding bottomBarInclude, @NonNull ToolbarViews rightPanelInclude,
            @NonNull FrameLayout editorContainer, @NonNull BrushMenuBinding brushMenuInclude,
            @NonNull ConstraintLayout bottomPanel, @NonNull EditorPanelBinding leftToolContainer,
            @NonNull AppCompatImageView undo, @NonNull AppCompatImageView redo,
            @NonNull BannerBinding ads, @NonNull PhotoEditorView photoEditorView,
            @NonNull ProgressBar progressBar, @NonNull StickerControlBinding stickerControlInclude,
            @NonNull TextOverlayBinding textOverlayInclude, @NonNull ConstraintLayout toolMenu,
            @NonNull RecyclerView toolMenuRecyclerView) {
        this.rootView = rootView;
        this.bottomBarInclude = bottomBarInclude;
        this.rightPanelInclude = rightPanelInclude;
        this.editorContainer = editorContainer;
        this.brushMenuInclude = brushMenuInclude;
        this.bottomPanel = bottomPanel;
        this.leftToolContainer = leftToolContainer;
        this.undo = undo;
        this.redo = redo;
        this.ads = ads;
        this.photoEditorView = photoEditorView;
        this.progressBar = progressBar;
        this.stickerControlInclude = stickerControlInclude;
        this.textOverlayInclude = textOverlayInclude;
        this.toolMenu = toolMenu;
        this.toolMenuRecyclerView = toolMenuRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // rootView is the ConstraintLayout handed to the constructor. Nested bindings keep their
        // own roots.
        return rootView;
    }
}
