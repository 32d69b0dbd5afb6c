// Stand-in for the animation library's frame drawable (ta.a_2): shows the file's first frame, decoded once; y is its frame decoder.
package ta;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import r5.c_2;

public abstract class a_2 extends Drawable {
    /** The frame decoder; f is its loop count (0 loops for ever). */
    public static final class Decoder {
        public int f;
    }

    public final Decoder y = new Decoder();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Bitmap frame;

    protected a_2(c_2 loader) {
        frame = loader.path == null ? null : BitmapFactory.decodeFile(loader.path);
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    /** 0 when the file could not be decoded. */
    @Override
    public int getIntrinsicWidth() {
        return frame == null ? 0 : frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame == null ? 0 : frame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
