/*
 * Parses a WebP file into frame decoders and composes each frame onto a persistent canvas image.
 * readCanvasBounds must run first: it checks the RIFF and WEBP tags, reads every chunk, records
 * canvas size, alpha, background and loop count, and queues an AnimFrameDecoder per ANMF chunk or
 * a single StillImageDecoder. renderFrame then restores the last composite from frameBuffer,
 * clears or disposes areas as the frame's position requires, draws the frame and saves the
 * composite back. One ByteWriter serves as scratch space for every frame.
 */
package app.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Iterator;

import app.common.GalleryUtils;

import app.decode.AnimatedDecoderBase;

import app.decode.FrameBase;

import app.format.FormatException;

import app.io.ByteSink;

import app.locator.ServiceLocator;

import app.ui.text.TextItemWrapper;

import ixtatro.ByteReader;

import ixtatro.ByteWriter;

import io.rewind.ReadableStream;

import io.rewind.RewindableFileInputStream;

public final class AnimatedWebpDecoder extends AnimatedDecoderBase {
    /**
     * Uses SRC mode, so its rectangles replace pixels with its color instead of blending; the
     * color is transparent, or the background when the image has no alpha.
     */
    public final Paint clearPaint;
    public int backgroundColor;
    public int canvasHeight;
    public int canvasWidth;
    public boolean hasAlpha;
    public int loopCount;
    public Paint paint;
    public ByteWriter scratch;

    public AnimatedWebpDecoder(ServiceLocator serviceLocator, TextItemWrapper textItemWrapper) {
        super(serviceLocator, textItemWrapper);
        this.clearPaint = new Paint();
        this.clearPaint.setColor(0);
        this.clearPaint.setStyle(Paint.Style.FILL);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    @Override
    public final int getLoopCount() {
        return this.loopCount;
    }

    @Override
    public final ReadableStream createReader(RewindableFileInputStream rewindableFileInputStream) {
        return new ByteReader(rewindableFileInputStream);
    }

    @Override
    public final ByteSink getWriter() {
        // Created on first use and then reused, so every frame's header and data are built in the
        // same buffer.
        if (this.scratch == null) {
            this.scratch = new ByteWriter();
        }
        return this.scratch;
    }

    @Override
    public final Rect readCanvasBounds(ReadableStream readableStream) {
        try {
            ByteReader byteReader = (ByteReader) readableStream;
            if (!byteReader.matchesTag("RIFF")) {
                throw new FormatException(4);
            }
            // Skips the four-byte RIFF size field between the two tags.
            byteReader.skip(4L);
            if (!byteReader.matchesTag("WEBP")) {
                throw new FormatException(4);
            }
            ArrayList arrayList = new ArrayList();
            // Every chunk is parsed before any is applied, so header values take effect wherever
            // their chunk sits in the file.
            while (byteReader.available() > 0) {
                arrayList.add(GalleryUtils.parseMetadataAtom(byteReader));
            }
            boolean hasAnimChunk = false;
            boolean canvasSizeSet = false;
            for (Iterator it = arrayList.iterator(); it.hasNext(); ) {
                WebpChunk webpChunk = (WebpChunk) it.next();
                if (webpChunk instanceof ExtendedHeaderChunk) {
                    ExtendedHeaderChunk extendedHeaderChunk = (ExtendedHeaderChunk) webpChunk;
                    this.canvasWidth = extendedHeaderChunk.canvasWidth;
                    this.canvasHeight = extendedHeaderChunk.canvasHeight;
                    this.hasAlpha = (extendedHeaderChunk.flags & 16) == 16;
                    canvasSizeSet = true;
                } else if (webpChunk instanceof AnimChunk) {
                    AnimChunk animChunk = (AnimChunk) webpChunk;
                    this.backgroundColor = animChunk.backgroundColor;
                    this.loopCount = animChunk.loopCount;
                    hasAnimChunk = true;
                } else if (webpChunk instanceof AnimFrameChunk) {
                    this.frames.add(new AnimFrameDecoder(byteReader, (AnimFrameChunk) webpChunk));
                }
            }
            // Without an ANIM chunk the file is a single still image
            if (!hasAnimChunk) {
                // Without a VP8X chunk, the size comes from a bounds-only decode of the stream.
                if (!canvasSizeSet) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(byteReader.openStream(), null, options);
                    this.canvasWidth = options.outWidth;
                    this.canvasHeight = options.outHeight;
                }
                this.frames.add(new StillImageDecoder(byteReader, this.canvasWidth, this.canvasHeight));
                this.loopCount = 1;
            }
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            // Opaque images clear disposed areas to the background color instead of to
            // transparency.
            if (!this.hasAlpha) {
                this.clearPaint.setColor(this.backgroundColor);
            }
            return new Rect(0, 0, this.canvasWidth, this.canvasHeight);
        } catch (Throwable thrown) {
            // Any failure, checked or not, escapes unchanged even though the method declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void renderFrame(FrameBase frameBase) {
        // An empty or missing full area skips the frame entirely and leaves frameBuffer untouched.
        if (this.fullRect == null || this.fullRect.width() <= 0 || this.fullRect.height() <= 0) {
            return;
        }
        // The canvas bitmap is scaled by the sample size: a 400 by 300 area at sample size 2 gives
        // 200 by 150.
        Bitmap canvasBitmap = obtainBitmap(this.fullRect.width() / this.sampleSize, this.fullRect.height() / this.sampleSize);
        if (canvasBitmap == null) {
            return;
        }
        // Canvases are cached per bitmap, so a reused bitmap keeps its canvas.
        Canvas canvas = (Canvas) this.canvasCache.get(canvasBitmap);
        if (canvas == null) {
            canvas = new Canvas(canvasBitmap);
            this.canvasCache.put(canvasBitmap, canvas);
        }
        ((Buffer) this.frameBuffer).rewind();
        canvasBitmap.copyPixelsFromBuffer(this.frameBuffer);
        int i = this.frameIndex;
        if (i == 0) {
            // The first frame starts from transparency, or from the background color for an opaque
            // image, replacing whatever the buffer held.
            canvas.drawColor(this.hasAlpha ? 0 : this.backgroundColor, PorterDuff.Mode.SRC);
        } else {
            // Clears the area of the previous frame if it asked to be disposed
            FrameBase frameBase2 = (FrameBase) this.frames.get(i - 1);
            if ((frameBase2 instanceof AnimFrameDecoder) && ((AnimFrameDecoder) frameBase2).disposeToBackground) {
                int frameX = frameBase2.frameX;
                float f = this.sampleSize;
                int frameY = frameBase2.frameY;
                // Disposal covers the previous frame's area, with its halved offsets doubled, then
                // scaled down by the sample size.
                canvas.drawRect(frameX * 2.0f / f, frameY * 2.0f / f, (frameX * 2 + frameBase2.frameWidth) / f, (frameY * 2 + frameBase2.frameHeight) / f, this.clearPaint);
            }
        }
        Bitmap frameBitmap = null;
        if (frameBase.frameWidth > 0 && frameBase.frameHeight > 0) {
            // This bitmap is offered to draw for reuse; a zero-sized frame is offered none.
            frameBitmap = obtainBitmap(frameBase.frameWidth / this.sampleSize, frameBase.frameHeight / this.sampleSize);
        }
        // Both the bitmap that draw returns and the one offered to it are released after drawing.
        recycleBitmap(frameBase.draw(canvas, this.paint, this.sampleSize, frameBitmap, getWriter()));
        recycleBitmap(frameBitmap);
        ((Buffer) this.frameBuffer).rewind();
        // Saves the finished composite so the next frame builds on it.
        canvasBitmap.copyPixelsToBuffer(this.frameBuffer);
        recycleBitmap(canvasBitmap);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
