/*
 * Static geometry helpers that fit drawables to line-shaped areas and read scale from matrices.
 * computeFitScale combines rectToPoints, a rotation and boundsOfPoints to find the smallest scale
 * that still covers a rotated area. scratchMatrix and matrixValues are shared buffers that every
 * call overwrites.
 */
package drawing.layout;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.lineshape.LineShape;

import kotlin.jvm.internal.Intrinsics;

public abstract class MatrixUtils {
    public static final Matrix scratchMatrix = new Matrix();
    public static final float[] matrixValues = new float[9];

    /**
     * Centers the drawable on the area, then scales it about the center so that it covers the
     * whole area. If the drawable is relatively wider, it scales by height. For example, a 200x100
     * drawable in a 100x100 area gives 200*100 > 100*100, so the scale is 100/100 = 1 and the
     * width overflows.
     */
    public static Matrix fitDrawableToArea(LineShape area, Drawable drawable) {
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        RectF viewBounds = area.getBounds();
        Matrix m = new Matrix();
        // w / 2 and h / 2 are integer divisions, so an odd size is off by half a pixel.
        m.postTranslate(viewBounds.centerX() - (w / 2), viewBounds.centerY() - (h / 2));
        float scale = w * viewBounds.height() > h * viewBounds.width() ? viewBounds.height() / h : viewBounds.width() / w;
        m.postScale(scale, scale, viewBounds.centerX(), viewBounds.centerY());
        return m;
    }

    /**
     * Corners are listed clockwise from the top left as x,y pairs.
     */
    public static float[] rectToPoints(RectF rect) {
        return new float[]{
                rect.left, rect.top,
                rect.right, rect.top,
                rect.right, rect.bottom,
                rect.left, rect.bottom,
        };
    }

    public static float getMatrixValue(int index, Matrix matrix) {
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        matrix.getValues(matrixValues);
        return matrixValues[index];
    }

    /**
     * sqrt(scaleX^2 + skewY^2) gives the scale even when the matrix is rotated. For example, scale
     * 2 at 30 degrees gives sqrt((2cos30)^2 + (2sin30)^2) = 2.
     */
    public static float getScale(Matrix matrix) {
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        return (float) Math.sqrt(
                (float) Math.pow(getMatrixValue(Matrix.MSCALE_X, matrix), 2) +
                        (float) Math.pow(getMatrixValue(Matrix.MSKEW_Y, matrix), 2));
    }

    /**
     * Rotates the shape's bounds by the negative of the drawable's rotation and takes their
     * bounding box. It then returns the larger of the width and height ratios, so the drawable
     * covers that box. A null drawable returns 1.
     */
    public static float computeFitScale(ZoomDrawable drawable) {
        if (drawable != null) {
            Matrix matrix = scratchMatrix;
            matrix.reset();
            matrix.setRotate(-drawable.getRotation());
            RectF shapeBounds = drawable.getShape().getBounds();
            Intrinsics.checkNotNull(shapeBounds);
            float[] pts = rectToPoints(shapeBounds);
            matrix.mapPoints(pts);
            RectF envelope = boundsOfPoints(pts);
            return (float) Math.max(envelope.width() / drawable.getIntrinsicWidth(),
                    envelope.height() / drawable.getIntrinsicHeight());
        }
        return 1f;
    }

    public static RectF boundsOfPoints(float[] points) {
        RectF result = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

        // Reads x at i-1 and y at i. An odd trailing value is ignored.
        for (int i = 1; i < points.length; i += 2) {
            // Rounding to one decimal absorbs float noise from the rotation, so 99.96 becomes
            // 100.0.
            float x = Math.round(points[i - 1] * 10) / 10f;
            float y = Math.round(points[i] * 10) / 10f;

            result.left = Math.min(x, result.left);
            result.top = Math.min(y, result.top);
            result.right = Math.max(x, result.right);
            result.bottom = Math.max(y, result.bottom);
        }
        // With no points, the result still holds the infinities. sort swaps them into left
        // -infinity and right +infinity.
        result.sort();
        return result;
    }

    // The same helpers under the names the piece tools use.
    public static final Matrix tempMatrix = scratchMatrix;

    public static float minScale(ZoomDrawable drawable) {
        return computeFitScale(drawable);
    }

    public static float scaleOf(Matrix matrix) {
        return getScale(matrix);
    }

    public static float[] cornerPoints(RectF rect) {
        return rectToPoints(rect);
    }

    public static RectF trapToRect(float[] points) {
        return boundsOfPoints(points);
    }
}
