/*
 * Reacts to the puzzle becoming ready by swapping the bottom controls: through the activity, it
 * hides the thumbnail list and shows the filter list. Both lists are read from the layout binding
 * given at construction.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.PuzzleLayoutBinding;
import com.melvalio.photoeditortest.activity.PuzzleActivity;
import drawing.layout.PuzzlePieceCallback;
import drawing.layout.PuzzleReadyCallback;
import app.editor.EditorTab;

public final class PuzzleCallback implements PuzzleReadyCallback, PuzzlePieceCallback {
    public final PuzzleActivity activity;
    public final PuzzleLayoutBinding puzzleBinding;

    public PuzzleCallback(PuzzleActivity puzzleActivity, PuzzleLayoutBinding puzzleLayoutBinding) {
        this.activity = puzzleActivity;
        this.puzzleBinding = puzzleLayoutBinding;
    }

    @Override
    public void onPuzzleReady() {
        PuzzleLayoutBinding puzzleLayoutBinding = this.puzzleBinding;
        RecyclerView recyclerView = puzzleLayoutBinding.thumbnailList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvConstraintTools");
        PuzzleActivity puzzleActivity = this.activity;
        puzzleActivity.hidePanel(recyclerView);
        RecyclerView recyclerView2 = puzzleLayoutBinding.filterList;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvPieceControl");
        puzzleActivity.showPanel(recyclerView2);
        EditorTab editorTab = EditorTab.NONE;
    }
}
