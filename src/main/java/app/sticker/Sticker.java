package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * One item drawn over the photo: its own content, placed by a matrix and drawn with an alpha.
 */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    // Set once the selected sticker has been marked for redraw after an edit.
    public boolean invalidated;
    // False while the sticker is open in the text editor.
    public boolean idle = true;
    private int alpha = 255;

    public abstract int getWidth();

    public abstract int getHeight();

    protected abstract void drawContent(Canvas canvas, int alpha);

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas, alpha);
        canvas.restore();
    }

    public RectF getMappedBounds() {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    public boolean contains(float x, float y) {
        return getMappedBounds().contains(x, y);
    }
}
