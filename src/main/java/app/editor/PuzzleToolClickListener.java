/*
 * Click handler for the puzzle screen's ratio and border menu, with three modes picked by the
 * order of constructor arguments. Mode 0 cancels by restoring the activity's saved aspect ratio on
 * the activity and the puzzle view. Mode 1 confirms by saving the view's current ratio into the
 * activity, so a later mode 0 returns to it. Both re-enable touch on the puzzle, refresh its
 * state, hide the menu and show the tools list. Mode 2 opens the border tab, loading the corner
 * and padding values into two seek bars.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.BrushMenuBinding;
import app.layout.PuzzleLayoutBinding;
import app.ratio.Fraction;
import app.editor.EditorTab;

import com.melvalio.photoeditortest.activity.PuzzleActivity;
import com.melvalio.photoeditortest.editing.feature.puzzle.PuzzleView;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

public final class PuzzleToolClickListener implements View.OnClickListener {

    /**
     * Fixed by the constructor used; onClick treats every value other than 0 and 1 as the border
     * tab.
     */
    public final int type;

    public final BrushMenuBinding menu;

    public final PuzzleLayoutBinding layout;

    public final PuzzleActivity activity;

    /**
     * Order layout, activity, menu selects mode 1, the confirm path. All three constructors take
     * the same types, so swapping two arguments silently changes the mode.
     */
    public PuzzleToolClickListener(PuzzleLayoutBinding puzzleLayoutBinding, PuzzleActivity puzzleActivity, BrushMenuBinding brushMenuBinding) {
        this.type = 1;
        this.layout = puzzleLayoutBinding;
        this.activity = puzzleActivity;
        this.menu = brushMenuBinding;
    }

    /**
     * Order menu, activity, layout selects mode 2, the border tab.
     */
    public PuzzleToolClickListener(BrushMenuBinding brushMenuBinding, PuzzleActivity puzzleActivity, PuzzleLayoutBinding puzzleLayoutBinding) {
        this.type = 2;
        this.menu = brushMenuBinding;
        this.activity = puzzleActivity;
        this.layout = puzzleLayoutBinding;
    }

    /**
     * Order activity, layout, menu selects mode 0, the cancel path.
     */
    public PuzzleToolClickListener(PuzzleActivity puzzleActivity, PuzzleLayoutBinding puzzleLayoutBinding, BrushMenuBinding brushMenuBinding) {
        this.type = 0;
        this.activity = puzzleActivity;
        this.layout = puzzleLayoutBinding;
        this.menu = brushMenuBinding;
    }

    @Override
    public final void onClick(View view) {

        int i = this.type;
        PuzzleActivity puzzleActivity = this.activity;
        BrushMenuBinding brushMenuBinding = this.menu;
        PuzzleLayoutBinding puzzleLayoutBinding = this.layout;
        switch (i) {
            case 0:
                // Restore the saved aspect ratio and close the menu
                Intrinsics.checkNotNullParameter(puzzleActivity, "this$0");
                Intrinsics.checkNotNullParameter(puzzleLayoutBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(brushMenuBinding, "$this_apply$1");
                EditorTab editorTab = EditorTab.NONE;

                Fraction fraction = puzzleActivity.aspectRatio;
                // A null saved ratio throws here, so the ratio must have been stored, for example
                // by a mode 1 click, before a cancel click.
                Intrinsics.checkNotNull(fraction);
                // The activity applies the ratio first, then the puzzle view is given the same
                // value directly.
                puzzleActivity.applyAspectRatio(fraction);
                PuzzleView puzzleView = puzzleLayoutBinding.puzzleView;
                puzzleView.setAspectRatio(puzzleActivity.aspectRatio);
                puzzleView.setTouchEnable(true);
                // Touch is re-enabled before the state refresh, the same order as the confirm
                // path.
                puzzleView.updateState(true);

                ConstraintLayout root = brushMenuBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                puzzleActivity.hideView(root);

                RecyclerView recyclerView = puzzleLayoutBinding.rvConstraintTools;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvConstraintTools");
                puzzleActivity.showView(recyclerView);

                return;

            case 1:
                // Keep the current aspect ratio and close the menu
                Intrinsics.checkNotNullParameter(puzzleLayoutBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(puzzleActivity, "this$0");
                Intrinsics.checkNotNullParameter(brushMenuBinding, "$this_apply$1");
                PuzzleView puzzleView2 = puzzleLayoutBinding.puzzleView;
                puzzleView2.setTouchEnable(true);
                puzzleView2.updateState(true);

                // Read after the refresh, so the saved ratio is the one the view holds at confirm
                // time; a later cancel restores this value.
                puzzleActivity.aspectRatio = puzzleLayoutBinding.puzzleView.getAspectRatio();

                EditorTab editorTab2 = EditorTab.NONE;
                ConstraintLayout root2 = brushMenuBinding.root;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                puzzleActivity.hideView(root2);

                RecyclerView recyclerView2 = puzzleLayoutBinding.rvConstraintTools;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvConstraintTools");
                puzzleActivity.showView(recyclerView2);

                return;

            default:
                // Show the border tab with the current padding and corner values
                Intrinsics.checkNotNullParameter(brushMenuBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(puzzleActivity, "this$0");
                Intrinsics.checkNotNullParameter(puzzleLayoutBinding, "$this_apply$1");
                LinearLayout linearLayout = (LinearLayout) brushMenuBinding.changeBorder;
                // Each null check throws before any styling changes if the binding lacks that
                // view.
                Intrinsics.checkNotNullExpressionValue(linearLayout, "changeBorder");
                com.bumptech.glide.d_2.D0(linearLayout);

                // The blur label is the one marked selected; the magic and draw labels are reset
                // to no background and the normal text color.
                TextView textView = brushMenuBinding.blurLabel;
                textView.setBackgroundResource(R.drawable.border_bottom);
                textView.setTextColor(puzzleActivity.getResources().getColor(R.color.colorAccent));

                RecyclerView recyclerView3 = brushMenuBinding.puzzleList;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "puzzleList");
                com.bumptech.glide.d_2.d0(recyclerView3);

                TextView textView2 = brushMenuBinding.magicLabel;
                textView2.setBackgroundResource(0);
                textView2.setTextColor(puzzleActivity.getResources().getColor(R.color.text_color));

                RecyclerView recyclerView4 = brushMenuBinding.radioLayout;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "radioLayout");
                com.bumptech.glide.d_2.d0(recyclerView4);

                TextView textView3 = brushMenuBinding.drawLabel;
                textView3.setBackgroundResource(0);
                textView3.setTextColor(puzzleActivity.getResources().getColor(R.color.text_color));

                PuzzleView puzzleView3 = puzzleLayoutBinding.puzzleView;
                // Values are truncated to int, so a radian of 12.7 shows as 12. The new listeners
                // are attached only after both bars are loaded, so they are not called for these
                // loaded values.
                brushMenuBinding.eraseSeekBar.setProgress((int) puzzleView3.getPieceRadian());
                brushMenuBinding.brushSeekBar.setProgress((int) puzzleView3.getPiecePadding());
                SeekBar seekBar = brushMenuBinding.brushSeekBar;
                // The brush bar, loaded with the padding, gets listener mode 0; the erase bar,
                // loaded with the corner radian, gets mode 1.
                seekBar.setOnSeekBarChangeListener(new PuzzleSeekBarListener(puzzleLayoutBinding, 0));
                SeekBar seekBar2 = brushMenuBinding.eraseSeekBar;
                seekBar2.setOnSeekBarChangeListener(new PuzzleSeekBarListener(puzzleLayoutBinding, 1));
                return;
        }
    }
}
