package app.photo.brush;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * One finished item of the drawing layer: either a stamped image or a stroke with its paint.
 */
public final class BrushPoint {
    public final Image image;
    public final Stroke path;

    public BrushPoint(Image image, Stroke path) {
        this.image = image;
        this.path = path;
    }

    /** A bitmap stamped into a rectangle of the layer. */
    public static final class Image {
        public final Bitmap bitmap;
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public Image(Bitmap bitmap, float left, float top, float right, float bottom) {
            this.bitmap = bitmap;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /** A stroke: x is its paint, y its path. */
    public static final class Stroke {
        public final Paint x;
        public final Path y;

        public Stroke(Paint x, Path y) {
            this.x = x;
            this.y = y;
        }
    }
}
