/*
 * Feeds a list of puzzle layouts to a RecyclerView as small non-interactive previews, each filled
 * with the shared bitmaps and highlighted when its position equals selectedIndex. layouts drives
 * the item count and binding, bitmaps supplies the pieces for every preview, and each item gets a
 * ClickHandler built from this adapter, its layout and its position.
 */
package app.puzzle;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import com.melvalio.photoeditortest.editing.feature.puzzle.PuzzleView;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.collage2.ClickHandler;

import app.lineshape.ShapeEditor;

import java.util.ArrayList;
import java.util.List;

public final class PuzzleAdapter extends v0_2 {
    public final ArrayList bitmaps = new ArrayList();
    public final ArrayList layouts = new ArrayList();
    public PuzzleSelectionListener selectionListener;
    /**
     * Position drawn with the highlight color; any other position gets a transparent background.
     */
    public int selectedIndex;

    // Item count
    @Override // androidx.recyclerview.widget.v0_2
    public final int a() {
        List list = this.layouts;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    // Binds a layout preview to its holder
    @Override // androidx.recyclerview.widget.v0_2
    public final void m(u1_2 viewHolder, int i) {
        PuzzleViewHolder puzzleViewHolder = (PuzzleViewHolder) viewHolder;
        Object obj = this.layouts.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ShapeEditor lineShape = (ShapeEditor) obj;
        PuzzleView imageView = puzzleViewHolder.puzzleView;
        imageView.setNeedDrawLine(true);
        imageView.setNeedDrawOuterLine(true);
        imageView.setTouchEnable(false);
        imageView.setLineSize(6);
        imageView.setPuzzleLayout(lineShape);
        if (this.selectedIndex == i) {
            imageView.setBackgroundColor(Color.parseColor("#4c84ff"));
        } else {
            imageView.setBackgroundColor(0);
        }
        puzzleViewHolder.x.setOnClickListener(new ClickHandler(this, lineShape, i));
        ArrayList arrayList = this.bitmaps;
        // With no bitmaps, no pieces are added to the preview.
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            int type = lineShape.getType();
            // When the layout needs more pieces than there are bitmaps, the bitmaps are reused in
            // turn: a type of 5 with 2 bitmaps adds bitmaps 0, 1, 0, 1, 0.
            if (type > size) {
                int iType = lineShape.getType();
                for (int i2 = 0; i2 < iType; i2++) {
                    imageView.addPiece((Bitmap) arrayList.get(i2 % size));
                }
                return;
            }
            imageView.addPieces(arrayList);
        }
    }

    // Creates a holder for one layout preview
    @Override // androidx.recyclerview.widget.v0_2
    public final u1_2 n(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_puzzle, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new PuzzleViewHolder(view);
    }
}
