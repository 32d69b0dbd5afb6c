/*
 * Reads the ANIM chunk payload: a 32-bit background color, then a two-byte little-endian loop
 * count.
 */
package app.webp;

import ixtatro.ByteReader;

public final class AnimChunk extends WebpChunk {
    public int backgroundColor;
    public int loopCount;
    public static final int ANIM_TAG = WebpChunk.fourCc("ANIM");

    @Override
    public final void readChunk(ByteReader byteReader) {
        this.backgroundColor = byteReader.readInt32Raw();
        byte[] threadBuffer = ByteReader.getThreadBuffer();
        byteReader.read(threadBuffer, 0, 2);
        // The low byte comes first: bytes 2 and 1 give a loop count of 258.
        this.loopCount = ((threadBuffer[1] & 255) << 8) | (threadBuffer[0] & 255);
    }
}
