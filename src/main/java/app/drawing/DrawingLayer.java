package app.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import app.collageview.CollageCell;

/**
 * The collage canvas. Each child cell takes the rectangle its frame bounds give: on a 600x600
 * canvas, bounds (0, 0, 0.5, 1) give (0, 0, 300, 600). toBitmap renders it at outputScale.
 */
public class DrawingLayer extends ViewGroup {
    public float outputScale = 1.0f;

    public DrawingLayer(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CollageCell) {
                RectF bounds = ((CollageCell) child).frame.bounds;
                child.measure(MeasureSpec.makeMeasureSpec(Math.round(bounds.width() * width), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.round(bounds.height() * height), MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CollageCell) {
                RectF bounds = ((CollageCell) child).frame.bounds;
                child.layout(Math.round(bounds.left * width), Math.round(bounds.top * height),
                        Math.round(bounds.right * width), Math.round(bounds.bottom * height));
            }
        }
    }

    public Bitmap toBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.round(getWidth() * outputScale), Math.round(getHeight() * outputScale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(outputScale, outputScale);
        draw(canvas);
        return bitmap;
    }
}
