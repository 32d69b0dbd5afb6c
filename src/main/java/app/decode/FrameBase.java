package app.decode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.io.ByteSink;

import io.rewind.ReadableStream;

/**
 * One frame of an animation: its place, size and duration, read from reader when drawn.
 */
public abstract class FrameBase {
    public final ReadableStream reader;
    public int frameWidth;
    public int frameHeight;
    public int frameX;
    public int frameY;
    public int frameDuration;
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    public FrameBase(ReadableStream reader) {
        this.reader = reader;
    }

    /**
     * Draws the frame onto canvas at the given sample size, reusing bitmap where it can; returns
     * the bitmap it decoded.
     */
    public abstract Bitmap draw(Canvas canvas, Paint paint, int sampleSize, Bitmap bitmap, ByteSink writer);
}
