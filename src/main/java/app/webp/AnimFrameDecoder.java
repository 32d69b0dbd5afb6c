/*
 * Decodes one animation frame by wrapping its bitmap data in a minimal VP8X file, decoding that
 * with BitmapFactory and drawing the result onto the shared canvas at the frame's offset. The
 * constructor copies geometry, timing and flags from a parsed AnimFrameChunk. draw reuses the
 * caller's bitmap and writer and rereads the frame bytes from the reader each time.
 */
package app.webp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.io.IOException;

import app.decode.FrameBase;

import app.io.ByteSink;

import ixtatro.ByteReader;

import ixtatro.ByteWriter;

public final class AnimFrameDecoder extends FrameBase {
    public static final PorterDuffXfermode SRC_OVER_MODE = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
    public static final PorterDuffXfermode SRC_MODE = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    public final int dataOffset;
    public final int dataSize;
    public final boolean disposeToBackground;
    public final boolean doNotBlend;
    public final boolean hasAlpha;

    public AnimFrameDecoder(ByteReader byteReader, AnimFrameChunk animFrameChunk) {
        super(byteReader);
        this.frameWidth = animFrameChunk.frameWidth;
        this.frameHeight = animFrameChunk.frameHeight;
        this.frameX = animFrameChunk.frameX;
        this.frameY = animFrameChunk.frameY;
        this.frameDuration = animFrameChunk.duration;
        if (this.frameDuration == 0) {
            this.frameDuration = 100;
        }
        byte b = animFrameChunk.flags;
        // Flag bit 2 selects replacing pixels instead of blending; bit 1 asks for the frame's area
        // to be cleared before the next frame.
        this.doNotBlend = (b & 2) == 2;
        this.disposeToBackground = (b & 1) == 1;
        // Frame data starts 24 bytes past offset: 8 for the chunk header and the 16 frame-header
        // bytes read by AnimFrameChunk.
        this.dataOffset = animFrameChunk.offset + 8 + 16;
        // Chunks are padded to an even length, so an odd size adds one byte: a size of 101 gives
        // 85 + 1 = 86.
        this.dataSize = (animFrameChunk.size - 16) + (animFrameChunk.size & 1);
        this.hasAlpha = animFrameChunk.alpha != null;
    }

    @Override
    public final Bitmap draw(Canvas canvas, Paint paint, int i, Bitmap bitmap, ByteSink writer) {
        ByteWriter byteWriter = (ByteWriter) writer;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = i;
        options.inMutable = true;
        options.inBitmap = bitmap;
        // Wraps the frame data in a standalone VP8X file
        int i2 = this.dataSize + 12 + 8 + 10;
        // The total length adds 12 bytes for the RIFF and WEBP header, 8 for the VP8X chunk header
        // and 10 for its payload; the same total is written as the RIFF size.
        byteWriter.prepare(i2);
        byteWriter.writeFourCc("RIFF");
        byteWriter.writeInt32(i2);
        byteWriter.writeFourCc("WEBP");
        byteWriter.writeInt32(ExtendedHeaderChunk.VP8X_TAG);
        byteWriter.writeInt32(10);
        // 16 sets the alpha bit when the frame had an ALPH sub-chunk; the three bytes after it
        // stay zero.
        byteWriter.writeByte(this.hasAlpha ? (byte) 16 : (byte) 0);
        byteWriter.writeByte((byte) 0);
        byteWriter.writeByte((byte) 0);
        byteWriter.writeByte((byte) 0);
        // Width minus one is written as three little-endian bytes: a width of 300 gives 299,
        // written as 0x2B, 0x01, 0x00.
        int i3 = this.frameWidth - 1;
        byteWriter.writeByte((byte) (i3 & 255));
        byteWriter.writeByte((byte) ((i3 >> 8) & 255));
        byteWriter.writeByte((byte) ((i3 >> 16) & 255));
        int i4 = this.frameHeight - 1;
        byteWriter.writeByte((byte) (i4 & 255));
        byteWriter.writeByte((byte) ((i4 >> 8) & 255));
        byteWriter.writeByte((byte) ((i4 >> 16) & 255));
        try {
            ((ByteReader) this.reader).reset();
            ((ByteReader) this.reader).skip(this.dataOffset);
            ((ByteReader) this.reader).read(byteWriter.toByteArray(), byteWriter.position(), this.dataSize);
        } catch (IOException e) {
            // A failed read is only logged, so decoding goes on with whatever bytes are in the
            // buffer.
            e.printStackTrace();
        }
        byte[] data = byteWriter.toByteArray();
        Bitmap decoded;
        try {
            decoded = BitmapFactory.decodeByteArray(data, 0, i2, options);
        } catch (IllegalArgumentException unused) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inJustDecodeBounds = false;
            options2.inSampleSize = i;
            options2.inMutable = true;
            decoded = BitmapFactory.decodeByteArray(data, 0, i2, options2);
        }
        if (decoded != null) {
            paint.setXfermode(this.doNotBlend ? SRC_MODE : SRC_OVER_MODE);
            Rect rect = this.srcRect;
            rect.left = 0;
            rect.top = 0;
            rect.right = decoded.getWidth();
            rect.bottom = decoded.getHeight();
            // Offsets are stored halved, so they are doubled and then divided by the sample size:
            // frameX 50 with sample size 2 gives left 50.
            float left = (this.frameX * 2.0f) / i;
            Rect rect2 = this.dstRect;
            rect2.left = (int) left;
            rect2.top = (int) ((this.frameY * 2.0f) / i);
            rect2.right = (int) (left + decoded.getWidth());
            rect2.bottom = (int) ((this.frameY * 2.0f) / i + decoded.getHeight());
            canvas.drawBitmap(decoded, rect, rect2, paint);
            // If decoding failed, the caller's bitmap comes back unchanged.
            bitmap = decoded;
        }
        return bitmap;
    }
}
