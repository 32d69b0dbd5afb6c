/*
 * Handles clicks on the puzzle screen's panel buttons that close the editor panel and bring back
 * the thumbnail list. Both types hide the panel binding's root and show the puzzle binding's
 * thumbnail list. Type 0 stops there. Any other type also puts every drawable saved in the
 * activity's pieceDrawables back onto the matching puzzle piece and redraws the puzzle view.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EditorPanelBinding;
import app.layout.PuzzleLayoutBinding;
import com.melvalio.photoeditortest.activity.PuzzleActivity;
import drawing.layout.ZoomDrawable;
import app.editor.EditorTab;

import java.util.Iterator;

public final class PuzzleToolsClickListener implements View.OnClickListener {
    public final int type;
    public final PuzzleActivity activity;
    public final EditorPanelBinding layoutBinding;
    public final PuzzleLayoutBinding puzzleBinding;

    public PuzzleToolsClickListener(PuzzleActivity puzzleActivity, EditorPanelBinding editorPanelBinding, PuzzleLayoutBinding puzzleLayoutBinding, int i) {
        this.type = i;
        this.activity = puzzleActivity;
        this.layoutBinding = editorPanelBinding;
        this.puzzleBinding = puzzleLayoutBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = PuzzleActivity.CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                EditorPanelBinding editorPanelBinding = this.layoutBinding;
                Intrinsics.checkNotNullParameter(editorPanelBinding, "$this_apply");
                PuzzleLayoutBinding puzzleLayoutBinding = this.puzzleBinding;
                Intrinsics.checkNotNullParameter(puzzleLayoutBinding, "$this_apply$1");
                PuzzleActivity puzzleActivity = this.activity;
                ConstraintLayout constraintLayout = editorPanelBinding.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                // The panel is hidden before the thumbnail list is shown, so the bottom area
                // changes from one to the other.
                puzzleActivity.hidePanel(constraintLayout);
                PuzzleActivity puzzleActivity2 = this.activity;
                RecyclerView recyclerView = puzzleLayoutBinding.thumbnailList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvConstraintTools");
                puzzleActivity2.showPanel(recyclerView);
                EditorTab editorTab = EditorTab.NONE;
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                EditorPanelBinding editorPanelBinding2 = this.layoutBinding;
                Intrinsics.checkNotNullParameter(editorPanelBinding2, "$this_apply");
                PuzzleLayoutBinding puzzleLayoutBinding2 = this.puzzleBinding;
                Intrinsics.checkNotNullParameter(puzzleLayoutBinding2, "$this_apply$1");
                PuzzleActivity puzzleActivity3 = this.activity;
                ConstraintLayout constraintLayout2 = editorPanelBinding2.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                puzzleActivity3.hidePanel(constraintLayout2);
                PuzzleActivity puzzleActivity4 = this.activity;
                RecyclerView recyclerView2 = puzzleLayoutBinding2.thumbnailList;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvConstraintTools");
                puzzleActivity4.showPanel(recyclerView2);
                // Restore each puzzle piece's original drawable
                Iterator it = this.activity.pieceDrawables.iterator();
                // The counter pairs each saved drawable with the piece at the same index: drawable
                // 0 goes to piece 0, and drawable 1 goes to piece 1. The piece list must therefore
                // be at least as long as pieceDrawables.
                int i3 = 0;
                while (it.hasNext()) {
                    int i4 = i3 + 1;
                    if (i3 >= 0) {
                        // The drawable is read again from pieceDrawables by index, which is the
                        // element the iterator has just returned.
                        Drawable drawable = (Drawable) it.next();
                        ((ZoomDrawable) puzzleLayoutBinding2.puzzleView.getPuzzlePieces().get(i3)).setDrawable((Drawable) this.activity.pieceDrawables.get(i3));
                        i3 = i4;
                    } else {
                        yd.c_2.W0();
                        throw null;
                    }
                }
                // A single redraw after the loop shows all restored images together.
                puzzleLayoutBinding2.puzzleView.invalidate();
                EditorTab editorTab2 = EditorTab.NONE;
                return;
        }
    }
}
