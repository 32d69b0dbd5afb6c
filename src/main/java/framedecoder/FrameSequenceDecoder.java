/*
 * Treats a still image as a one-frame animation. readCanvasBounds reads only the image's size
 * through the byte reader's stream and, when that works, queues one StillImageDecoder frame of
 * that size. renderFrame then draws a frame onto a canvas bitmap shrunk by sampleSize and copies
 * its pixels into frameBuffer. One ByteWriter, made on first use, is reused for every draw.
 */
package framedecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.decode.AnimatedDecoderBase;
import app.decode.FrameBase;
import app.io.ByteSink;
import app.locator.ServiceLocator;
import app.ui.text.TextItemWrapper;
import app.webp.StillImageDecoder;

import io.rewind.ReadableStream;
import io.rewind.RewindableFileInputStream;

import ixtatro.ByteReader;
import ixtatro.ByteWriter;

import java.io.IOException;

/**
 * Decodes an image the platform reads in one pass as a sequence of one frame, played once.
 */
public final class FrameSequenceDecoder extends AnimatedDecoderBase {
    public ByteWriter scratch;
    public final Paint paint = new Paint();

    public FrameSequenceDecoder(ServiceLocator loader, TextItemWrapper drawable) {
        super(loader, drawable);
    }

    @Override
    public int getLoopCount() {
        return 1;
    }

    @Override
    public ReadableStream createReader(RewindableFileInputStream stream) {
        return new ByteReader(stream);
    }

    @Override
    public ByteSink getWriter() {
        if (scratch == null) {
            scratch = new ByteWriter();
        }
        return scratch;
    }

    @Override
    public Rect readCanvasBounds(ReadableStream reader) {
        ByteReader byteReader = (ByteReader) reader;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Fills outWidth and outHeight without allocating pixels; where the data can't be decoded
        // they are set to -1, and the max(..., 0) below turns that into an empty rect.
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(byteReader.openStream(), null, options);
        } catch (IOException e) {
            // An unreadable stream adds no frame and yields an empty rect.
            return new Rect();
        }
        frames.add(new StillImageDecoder(byteReader, options.outWidth, options.outHeight));
        return new Rect(0, 0, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    @Override
    public void release() {
    }

    @Override
    public void renderFrame(FrameBase frame) {
        if (fullRect == null || fullRect.width() <= 0 || fullRect.height() <= 0) {
            return;
        }
        // Integer division: a 1000 x 600 canvas at sampleSize 2 gives a 500 x 300 bitmap.
        Bitmap canvasBitmap = obtainBitmap(fullRect.width() / sampleSize, fullRect.height() / sampleSize);
        if (canvasBitmap == null) {
            return;
        }
        Canvas canvas = new Canvas(canvasBitmap);
        recycleBitmap(frame.draw(canvas, paint, sampleSize, null, getWriter()));
        // copyPixelsToBuffer writes from the buffer's current position, so without the rewind a
        // second render would start where the first ended and overrun the buffer.
        frameBuffer.rewind();
        canvasBitmap.copyPixelsToBuffer(frameBuffer);
        recycleBitmap(canvasBitmap);
    }
}
