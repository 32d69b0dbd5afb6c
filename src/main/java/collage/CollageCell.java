package collage;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One cell of a collage frame. bounds are fractions of the canvas (0..1); points outline the cell
 * inside its bounds, also in 0..1 units. A shaped cell (shapeMode 5) gives each point an offset in
 * pointOffsets.
 */
public final class CollageCell {
    public int index;
    public final RectF bounds = new RectF();
    public final ArrayList<PointF> points = new ArrayList<>();
    public int shapeMode;
    public HashMap<PointF, PointF> pointOffsets = new HashMap<>();
    // The photo shown in the cell, kept when the frame changes
    public String imagePath;
}
