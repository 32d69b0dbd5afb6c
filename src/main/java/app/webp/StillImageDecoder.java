/*
 * Draws a whole non-animated image as one frame: the reader's full stream is decoded at the
 * requested sample size, into the offered bitmap when possible, and drawn at the canvas origin.
 * The frame size comes from the constructor, not from decoding.
 */
package app.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.IOException;

import app.decode.FrameBase;

import app.io.ByteSink;

import ixtatro.ByteReader;

import ixtatro.ByteWriter;

public final class StillImageDecoder extends FrameBase {
    public StillImageDecoder(ByteReader byteReader, int i, int i2) {
        super(byteReader);
        this.frameWidth = i;
        this.frameHeight = i2;
    }

    @Override
    public final Bitmap draw(Canvas canvas, Paint paint, int i, Bitmap bitmap, ByteSink writer) {
        ByteWriter byteWriter = (ByteWriter) writer;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = i;
        options.inMutable = true;
        options.inBitmap = bitmap;
        Bitmap decoded = null;
        try {
            try {
                decoded = BitmapFactory.decodeStream(((ByteReader) this.reader).openStream(), null, options);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inJustDecodeBounds = false;
                options2.inSampleSize = i;
                options2.inMutable = true;
                decoded = BitmapFactory.decodeStream(((ByteReader) this.reader).openStream(), null, options2);
            }
            // A null xfermode means default source-over blending, undoing any mode an earlier
            // frame left on the shared paint.
            paint.setXfermode(null);
            if (decoded != null) {
                canvas.drawBitmap(decoded, 0.0f, 0.0f, paint);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null when decoding fails or the stream cannot be opened.
        return decoded;
    }
}
