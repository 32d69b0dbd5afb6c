/*
 * Groups the puzzle screen's root, header, puzzle view, two lists and nested sub-bindings into one
 * object built only by its constructor. The alias fields repeat existing objects:
 * rvConstraintTools and thumbnailList are both rvFilter, and rvPieceControl and filterList are
 * both rvListPhoto. stickerControl, stickerView, editorPanel and changeLayout are actionButtons,
 * puzzleView, puzzleBottomBar and rvEditTool. Only backgroundPanel is a new object, created from
 * layoutHeader in each constructor call.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BackPanelBinding;
import app.binding2.EditorPanelBinding;
import app.binding2.TextOverlayBinding;

import com.melvalio.photoeditortest.editing.feature.puzzle.PuzzleView;

import app.views.ViewContext;

public final class PuzzleLayoutBinding implements ViewContext {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BackPanelBinding layoutHeader;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * A whole BrushMenuBinding, not a single view. Its mode decides which concrete views it holds.
     */
    @NonNull
    public final BrushMenuBinding rvEditTool;

    @NonNull
    public final EditorPanelBinding puzzleBottomBar;

    @NonNull
    public final PuzzleView puzzleView;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final RecyclerView rvListPhoto;

    @NonNull
    public final StickerControlBinding actionButtons;

    @NonNull
    public final TextOverlayBinding sizeAndSpaceOptions;

    @NonNull
    public final ConstraintLayout contentLayout;

    // The same views under the names the puzzle screen's handlers use.
    public final RecyclerView rvConstraintTools;
    public final RecyclerView thumbnailList;
    public final RecyclerView rvPieceControl;
    public final RecyclerView filterList;
    public final StickerControlBinding stickerControl;
    public final PuzzleView stickerView;
    public final EditorPanelBinding editorPanel;
    public final BrushMenuBinding changeLayout;
    public final PuzzleBackgroundPanel backgroundPanel;

    public PuzzleLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BackPanelBinding layoutHeader,
            @NonNull FrameLayout frameLayout,
            @NonNull BrushMenuBinding rvEditTool,
            @NonNull EditorPanelBinding puzzleBottomBar,
            @NonNull PuzzleView puzzleView,
            @NonNull RecyclerView rvFilter,
            @NonNull RecyclerView rvListPhoto,
            @NonNull StickerControlBinding actionButtons,
            @NonNull TextOverlayBinding sizeAndSpaceOptions,
            @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.frameLayout = frameLayout;
        this.rvEditTool = rvEditTool;
        this.puzzleBottomBar = puzzleBottomBar;
        this.puzzleView = puzzleView;
        this.rvFilter = rvFilter;
        this.rvListPhoto = rvListPhoto;
        this.actionButtons = actionButtons;
        this.sizeAndSpaceOptions = sizeAndSpaceOptions;
        this.contentLayout = contentLayout;
        this.rvConstraintTools = rvFilter;
        this.thumbnailList = rvFilter;
        this.rvPieceControl = rvListPhoto;
        this.filterList = rvListPhoto;
        this.stickerControl = actionButtons;
        this.stickerView = puzzleView;
        this.editorPanel = puzzleBottomBar;
        this.changeLayout = rvEditTool;
        // Created last, after every other field is assigned. Each binding gets its own new
        // PuzzleBackgroundPanel, so two bindings over the same header get separate panels.
        this.backgroundPanel = new PuzzleBackgroundPanel(layoutHeader);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
