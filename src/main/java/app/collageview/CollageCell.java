package app.collageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One cell view of a collage, placed by its frame cell (bounds are fractions of the canvas). The
 * image is clipped to the view inset by half the space on each side, with rounded corners.
 */
public class CollageCell extends AppCompatImageView implements de.CollagePiece {
    public final collage.CollageCell frame;
    public float space;
    public float cornerRadius;
    private final Path clip = new Path();
    private final RectF rect = new RectF();

    public CollageCell(Context context, collage.CollageCell frame) {
        super(context);
        this.frame = frame;
    }

    @Override
    public void setSpaceAndRadius(float space, float cornerRadius) {
        this.space = space;
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With space 8 and a 300x200 view the image shows in (4, 4, 296, 196).
        float half = space / 2.0f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        clip.reset();
        clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
