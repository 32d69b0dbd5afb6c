/*
 * Reads the VP8X header chunk: a flags byte, three skipped bytes, then canvas width and height as
 * 24-bit values.
 */
package app.webp;

import java.io.IOException;

import ixtatro.ByteReader;

public final class ExtendedHeaderChunk extends WebpChunk {
    public static final int VP8X_TAG = WebpChunk.fourCc("VP8X");
    public int canvasHeight;
    public int canvasWidth;
    public byte flags;

    @Override
    public final void readChunk(ByteReader byteReader) throws IOException {
        this.flags = byteReader.readByte();
        byteReader.skip(3L);
        // Sizes are stored minus one: 399 means 400.
        this.canvasWidth = byteReader.readInt24() + 1;
        this.canvasHeight = byteReader.readInt24() + 1;
    }
}
