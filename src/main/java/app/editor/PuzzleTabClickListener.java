/*
 * Click handler for the puzzle screen. Type 0 ends editing, type 1 handles the gradient label of
 * the background panel, and any other type selects the background label. The panel has three
 * labels, each paired with a list. A selecting branch marks one label with the bottom border and
 * accent color and resets the other two to no background and the normal text color. Only the
 * background branch builds its list from the current puzzle pieces, so that list matches the
 * pieces at the time of the click.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapter.PuzzleOptionAdapter;
import drawing.layout.ZoomDrawable;

import com.melvalio.photoeditortest.activity.PuzzleActivity;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class PuzzleTabClickListener implements View.OnClickListener {

    /**
     * 0 finishes editing, 1 is the gradient tab, and every other value, such as 2, is the
     * background tab.
     */
    public final int type;

    public final PuzzleActivity activity;

    public PuzzleTabClickListener(PuzzleActivity puzzleActivity, int i) {
        this.type = i;
        this.activity = puzzleActivity;
    }

    @Override
    public final void onClick(View view) {

        int i = this.type;
        PuzzleActivity puzzleActivity = this.activity;
        switch (i) {
            case 0:
                // Throws NullPointerException for a null activity before any work is done.
                Intrinsics.checkNotNullParameter(puzzleActivity, "this$0");
                // Nothing else in this handler runs on this path.
                puzzleActivity.finishEditing();

                return;

            case 1:
                // Select the gradient tab
                // In this branch all three lists end up GONE, the gradient list
                // included. Only the gradient label gets the selected border and accent color. A
                // fresh PuzzleOptionAdapter is built on every click.
                Intrinsics.checkNotNullParameter(puzzleActivity, "this$0");
                ((RecyclerView) puzzleActivity.getBinding().backgroundPanel.gradientList).setVisibility(View.GONE);
                ((TextView) puzzleActivity.getBinding().backgroundPanel.tvGradient).setBackgroundResource(R.drawable.border_bottom);
                ((TextView) puzzleActivity.getBinding().backgroundPanel.tvGradient).setTextColor(puzzleActivity.getResources().getColor(R.color.colorAccent));
                ((RecyclerView) puzzleActivity.getBinding().backgroundPanel.gradientList).setAdapter(new PuzzleOptionAdapter(puzzleActivity, 0));
                ((RecyclerView) puzzleActivity.getBinding().backgroundPanel.gradientList).scrollToPosition(0);
                ((RecyclerView) puzzleActivity.getBinding().backgroundPanel.colorList).setVisibility(View.GONE);
                ((TextView) puzzleActivity.getBinding().backgroundPanel.tvColor).setBackgroundResource(0);
                ((TextView) puzzleActivity.getBinding().backgroundPanel.tvColor).setTextColor(puzzleActivity.getResources().getColor(R.color.text_color));
                // Resource id 0 removes a label's background, which is how the two non-selected
                // labels lose the bottom border.
                RecyclerView recyclerView = (RecyclerView) puzzleActivity.getBinding().backgroundPanel.backgroundList;
                recyclerView.setVisibility(View.GONE);

                ((TextView) puzzleActivity.getBinding().backgroundPanel.tvBackground).setBackgroundResource(0);
                ((TextView) puzzleActivity.getBinding().backgroundPanel.tvBackground).setTextColor(puzzleActivity.getResources().getColor(R.color.text_color));

                // Leaves the gradient list on a fresh adapter scrolled to position 0, and every
                // label but the gradient one in the normal text color.
                return;

            default:
                // Select the background tab, listing the current puzzle pieces
                Intrinsics.checkNotNullParameter(puzzleActivity, "this$0");
                // Each piece contributes its drawable, in the order the puzzle view returns the
                // pieces; with no pieces the adapter gets an empty list.
                ArrayList arrayList = new ArrayList();
                Iterator<ZoomDrawable> it = puzzleActivity.getBinding().puzzleView.getPuzzlePieces().iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next().drawable);
                }
                PuzzleOptionAdapter puzzleOptionAdapter = new PuzzleOptionAdapter(puzzleActivity, arrayList);
                // Set before the adapter is attached, so the list is first bound with the value
                // -1.
                puzzleOptionAdapter.sizeOrSelection = -1;
                ((RecyclerView) puzzleActivity.getBinding().backgroundPanel.backgroundList).setAdapter(puzzleOptionAdapter);
                RecyclerView recyclerView2 = (RecyclerView) puzzleActivity.getBinding().backgroundPanel.backgroundList;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "backgroundList");
                // Called on the background list only after it has its new adapter.
                com.bumptech.glide.d_2.D0(recyclerView2);

                ((TextView) puzzleActivity.getBinding().backgroundPanel.tvBackground).setBackgroundResource(R.drawable.border_bottom);
                ((TextView) puzzleActivity.getBinding().backgroundPanel.tvBackground).setTextColor(puzzleActivity.getResources().getColor(R.color.colorAccent));

                TextView textView = (TextView) puzzleActivity.getBinding().backgroundPanel.tvGradient;
                // Throws if the gradient label is missing from the binding, before any styling
                // below changes.
                Intrinsics.checkNotNullExpressionValue(textView, "tvGradient");
                // The gradient list and color list are hidden here, while the gradient label stays
                // visible.
                com.bumptech.glide.d_2.d0((RecyclerView) puzzleActivity.getBinding().backgroundPanel.gradientList);
                ((TextView) puzzleActivity.getBinding().backgroundPanel.tvGradient).setBackgroundResource(0);
                ((TextView) puzzleActivity.getBinding().backgroundPanel.tvGradient).setTextColor(puzzleActivity.getResources().getColor(R.color.text_color));

                RecyclerView recyclerView3 = (RecyclerView) puzzleActivity.getBinding().backgroundPanel.colorList;
                // Same null check for the color list before it is passed on.
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "colorList");
                com.bumptech.glide.d_2.d0(recyclerView3);

                ((TextView) puzzleActivity.getBinding().backgroundPanel.tvColor).setBackgroundResource(0);
                ((TextView) puzzleActivity.getBinding().backgroundPanel.tvColor).setTextColor(puzzleActivity.getResources().getColor(R.color.text_color));
                // The background label is the selected one here; the gradient and color labels end
                // with no background and the normal text color.
                return;

        }
    }
}
