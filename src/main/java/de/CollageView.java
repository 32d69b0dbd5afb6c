package de;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.DragEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.collageview.PhotoCell;
import collage.CollageCell;

import java.util.ArrayList;

/**
 * The collage canvas: a square of canvasWidth x canvasHeight holding one PhotoCell per frame cell
 * (pieces, also read as imageViews). A tapped photo can be dragged onto another cell, which swaps
 * the two photos. getBitmap renders the canvas at outputScale.
 */
public class CollageView extends RelativeLayout implements PhotoCell.OnImageClickListener {
    public final ArrayList<CollageCell> cells = new ArrayList<>();
    public final ArrayList<PhotoCell> pieces = new ArrayList<>();
    public int canvasWidth;
    public int canvasHeight;
    public float outputScale = 1.0f;

    public final View.OnDragListener dragListener = (view, event) -> {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            Object source = event.getLocalState();
            if (source instanceof PhotoCell && source != view && view instanceof PhotoCell) {
                ((PhotoCell) view).swapImage((PhotoCell) source);
            }
        }
        return true;
    };

    public CollageView(Context context) {
        super(context);
    }

    public CollageView(Context context, ArrayList<CollageCell> cells) {
        super(context);
        this.cells.addAll(cells);
    }

    public ArrayList<PhotoCell> getImageViews() {
        return pieces;
    }

    @Override
    public void onImageClick(PhotoCell cell) {
        if (pieces.size() > 1) {
            cell.startDragAndDrop(ClipData.newPlainText("", ""), new View.DragShadowBuilder(cell), cell, 0);
        }
    }

    public Bitmap getBitmap() {
        // A 600x600 canvas at outputScale 1.5 gives a 900x900 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(getWidth() * outputScale)), Math.max(1, Math.round(getHeight() * outputScale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(outputScale, outputScale);
        draw(canvas);
        return bitmap;
    }
}
