/*
 * One click listener class serves three lists, and kind picks the branch: 0 for BackgroundAdapter
 * rows, 1 for SelectionAdapter rows, and any other value for PuzzleAdapter rows. Each instance
 * carries the adapter, the row position and an item whose type depends on kind: a Drawable, a
 * Media or a ShapeEditor. The background and puzzle branches store the position as the adapter's
 * selection, apply the item to the screen that owns the adapter, and then call the adapter's g().
 * The selection branch only forwards the position and media to the adapter's listener.
 */
package app.collage2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.puzzle.PuzzleAdapter;
import app.puzzle.PuzzleSelectionListener;

import androidx.recyclerview.widget.v0_2;

import zaldatro.SlantPuzzleLayout;

import ca.StraightPuzzleLayout;

import com.melvalio.gallery.ui.fragment.collage.CollageFragment;
import com.melvalio.photoeditortest.activity.PuzzleActivity;
import com.melvalio.photoeditortest.editing.feature.puzzle.PuzzleView;

import app.lineshape.ShapeEditor;

import de.CollageView;

import kotlin.jvm.functions.Function2;

import media.util.MediaUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapter.SelectionAdapter;

import app.picker.PhotoViewHolder;

import app.binding2.FragmentCollageBinding;

import app.media.Media;

import drawing.layout.ZoomDrawable;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
    // Selects which adapter this shared click handler was created for
    public final int kind;
    public final v0_2 adapter;
    public final Object item;
    public final int position;

    /**
     * This constructor fixes kind at 2, so clicks always take the puzzle branch.
     */
    public ClickHandler(PuzzleAdapter puzzleAdapter, ShapeEditor shapeEditor, int position) {
        this.kind = 2;
        this.adapter = puzzleAdapter;
        this.item = shapeEditor;
        this.position = position;
    }

    /**
     * Position comes before the item and kind is last; BackgroundAdapter passes 0 here.
     */
    public ClickHandler(v0_2 listAdapter, int i, Object obj, int i2) {
        this.kind = i2;
        this.adapter = listAdapter;
        this.position = i;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        v0_2 listAdapter = this.adapter;
        Object obj = this.item;
        int i2 = this.position;
        switch (this.kind) {
            case 0:
                BackgroundAdapter backgroundAdapter = (BackgroundAdapter) listAdapter;
                Drawable drawable = (Drawable) obj;
                Intrinsics.checkNotNullParameter(backgroundAdapter, "this$0");
                // Set before the drawable check, so a row whose image failed to decode still
                // becomes the selected one.
                backgroundAdapter.selectedPosition = i2;
                if (drawable != null) {
                    // The cast requires bgClickListener to be a CollageFragment; any other
                    // PickerState throws ClassCastException here.
                    CollageFragment collageFragment = (CollageFragment) backgroundAdapter.bgClickListener;
                    collageFragment.getClass();
                    // Without a collage view there is no target size, so nothing is scaled and
                    // only the selection changes.
                    CollageView collageView = collageFragment.collageView;
                    if (collageView != null) {
                        Bitmap bitmapA = collageView.getBitmap();
                        // The cast requires the decoded drawable to be a BitmapDrawable.
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        Intrinsics.checkNotNull(bitmap);
                        int width = bitmapA.getWidth();
                        int height = bitmapA.getHeight();
                        int width2 = bitmap.getWidth();
                        int height2 = bitmap.getHeight();
                        float fMin = width;
                        float fMin2 = height;
                        // When the sizes differ, the background is scaled by the smaller of the
                        // two ratios, so it fits inside the collage and keeps its aspect ratio.
                        // Example: a 1000x500 collage and a 400x400 background give ratios 2.5 and
                        // 1.25, so the scale is 1.25 and the result is 500x500.
                        if (height2 != height || width2 != width) {
                            fMin = width;
                            fMin2 = height;
                            float fMin3 = Math.min(fMin / width2, fMin2 / height2);
                            fMin = width2 * fMin3;
                            fMin2 = height2 * fMin3;
                        }
                        // The float sizes are truncated to int. When the sizes already match, the
                        // collage's own width and height are used unchanged.
                        Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) fMin, (int) fMin2, true);
                        Intrinsics.checkNotNullExpressionValue(bitmapCreateScaledBitmap, "createScaledBitmap(...)");
                        // The scaled bitmap is stored on the fragment even when the binding is
                        // null and nothing can be shown.
                        collageFragment.bitmap = bitmapCreateScaledBitmap;
                        FragmentCollageBinding fragmentCollageBinding = (FragmentCollageBinding) collageFragment.binding;
                        ImageView imageView;
                        if (fragmentCollageBinding != null && (imageView = fragmentCollageBinding.imgBackground) != null) {
                            imageView.setImageBitmap(bitmapCreateScaledBitmap);
                        }
                    }
                }
                backgroundAdapter.g();
                break;
            case 1:
                SelectionAdapter selectionAdapter = (SelectionAdapter) listAdapter;
                Media media = (Media) obj;
                Intrinsics.checkNotNullParameter(selectionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(media, "$m");
                ((Function2) selectionAdapter.listener).invoke(Integer.valueOf(i2), media);
                break;
            default:
                PuzzleAdapter puzzleAdapter = (PuzzleAdapter) listAdapter;
                ShapeEditor shapeEditor = (ShapeEditor) obj;
                Intrinsics.checkNotNullParameter(puzzleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(shapeEditor, "$puzzleLayout");
                PuzzleSelectionListener selectionListener = puzzleAdapter.selectionListener;
                if (selectionListener != null) {
                    if (shapeEditor instanceof SlantPuzzleLayout) {
                        SlantPuzzleLayout slantPuzzleLayout = (SlantPuzzleLayout) shapeEditor;
                    } else if (shapeEditor instanceof StraightPuzzleLayout) {
                        StraightPuzzleLayout straightPuzzleLayout = (StraightPuzzleLayout) shapeEditor;
                    }
                    PuzzleActivity puzzleActivity = (PuzzleActivity) selectionListener;
                    // A new layout is built from the clicked layout's info and later installed on
                    // the puzzle view.
                    ShapeEditor shapeEditor4 = MediaUtils.createRenderer(shapeEditor.getInfo());
                    // The puzzle view's current piece radian and padding are copied onto the
                    // clicked layout as stroke width and padding.
                    shapeEditor.setStrokeWidth(puzzleActivity.getBinding().puzzleView.getPieceRadian());
                    shapeEditor.setPadding(puzzleActivity.getBinding().puzzleView.getPiecePadding());
                    PuzzleView puzzleView = puzzleActivity.getBinding().puzzleView;
                    puzzleView.getClass();
                    // The copy is taken before setPuzzleLayout, so the loop below walks the pieces
                    // that existed under the old layout, whatever the swap does to the list.
                    ArrayList arrayList = new ArrayList(puzzleView.pieces);
                    puzzleView.setPuzzleLayout(shapeEditor4);
                    int i6 = 0;
                    while (i6 < arrayList.size()) {
                        ZoomDrawable zoomDrawable = (ZoomDrawable) arrayList.get(i6);
                        Intrinsics.checkNotNull(zoomDrawable);
                        // Each earlier image is added back in its previous order; 6 is passed
                        // unchanged.
                        PuzzleView.addPiece(puzzleView, zoomDrawable.drawable, 6);
                        i6++;
                    }
                    puzzleView.invalidate();
                }
                // The index is recorded even when no selection listener is set.
                puzzleAdapter.selectedIndex = i2;
                puzzleAdapter.g();
                break;
        }
    }
}
