/*
 * Center-crops a bitmap drawable into a padded box. prepareBitmap scales the bitmap so it fills
 * the inner area and builds the matrix that maps bitmap pixels to view pixels. It then records, in
 * the BorderImageState subclass, the visible bitmap region and the corner radius in bitmap pixels.
 */
package app.melrerix;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class BorderDrawable {
    public BitmapShader shader;
    public int width;
    public int height;
    public Drawable drawable;
    /**
     * 0xFF000000, which is opaque black.
     */
    public int borderColor = -16777216;
    public int padding = 0;
    public float alpha = 1.0f;
    public boolean dirty = false;
    public final Matrix matrix = new Matrix();
    /**
     * strokePaint draws outlines, while fillPaint keeps the default fill style; both are
     * antialiased.
     */
    public final Paint strokePaint;
    public final Paint fillPaint;

    public BorderDrawable() {
        Paint paint = new Paint();
        this.strokePaint = paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        Paint paint2 = new Paint();
        this.fillPaint = paint2;
        paint2.setAntiAlias(true);
    }

    public final Bitmap prepareBitmap() {
        Bitmap bitmap;
        float f;
        float f2;
        Drawable drawable = this.drawable;
        // Only a BitmapDrawable yields a bitmap. A null or other drawable, or a bitmap with zero
        // size, falls through to the reset at the end.
        if (drawable == null || !(drawable instanceof BitmapDrawable)) {
            bitmap = null;
        } else {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > 0 && height > 0) {
                // Inner box after padding on both sides. Example: a 200x100 box with no padding
                // and a 400x400 bitmap takes the else branch, with scale 200/400 = 0.5 and f =
                // round((100/0.5 - 400)/2) = -100.
                float round = Math.round(this.width - (this.padding * 2.0f));
                float round2 = Math.round(this.height - (this.padding * 2.0f));
                float f3 = 0.0f;
                // Compares aspect ratios without dividing. The test is true when the bitmap is
                // wider than the box; height then sets the scale, and the extra width is cropped
                // equally from both sides.
                if (width * round2 > round * height) {
                    float f4 = round2 / height;
                    f3 = Math.round(((round / f4) - width) / 2.0f);
                    f = 0.0f;
                    f2 = f4;
                } else {
                    float f5 = round / width;
                    f = Math.round(((round2 / f5) - height) / 2.0f);
                    f2 = f5;
                }
                Matrix matrix = this.matrix;
                matrix.setScale(f2, f2);
                // preTranslate shifts in bitmap coordinates before the scale, and postTranslate
                // then adds the padding in view coordinates. In the example, the bitmap moves up
                // 100, is halved, and lands at the box origin.
                matrix.preTranslate(f3, f);
                int i = this.padding;
                matrix.postTranslate(i, i);
                ((BorderImageState) this).imageRect.set(-f3, -f, width + f3, height + f);
                BorderImageState borderImageState = (BorderImageState) this;
                // Dividing by the scale gives the radius in bitmap pixels; at scale 0.5, a radius
                // of 10 becomes 20.
                borderImageState.scaledRadius = Math.round(borderImageState.borderRadius / f2);
                return bitmap;
            }
        }
        BorderImageState borderImageState2 = (BorderImageState) this;
        // An empty rect and a zero radius mark that no bitmap is prepared.
        borderImageState2.imageRect.set(0.0f, 0.0f, 0.0f, 0.0f);
        borderImageState2.scaledRadius = 0;
        return null;
    }
}
