package geometry;

import android.graphics.PointF;

import java.util.List;

/**
 * Point helpers for collage cell outlines.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /**
     * Appends (x1, y1) and then (x2, y2) to points; after a cell's top edge this closes the
     * outline through the bottom corners.
     */
    public static void addClosingPoints(float x1, float y1, List<PointF> points, float x2, float y2) {
        points.add(new PointF(x1, y1));
        points.add(new PointF(x2, y2));
    }
}
