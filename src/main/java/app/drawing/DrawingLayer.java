package app.drawing;

import android.content.Context;
import android.graphics.Bitmap;

import collage.CollageCell;

import java.util.ArrayList;

/**
 * The collage canvas the fragment lays out and the view model renders. Each cell view is placed by
 * its frame bounds (fractions of the canvas): on a 600x600 canvas, bounds (0, 0, 0.5, 1) give
 * (0, 0, 300, 600). toBitmap renders it at outputScale.
 */
public class DrawingLayer extends de.CollageView {

    public DrawingLayer(Context context) {
        super(context);
    }

    public DrawingLayer(Context context, ArrayList<CollageCell> cells) {
        super(context, cells);
    }

    public Bitmap toBitmap() {
        return getBitmap();
    }
}
