/*
 * Marks a VP8 bitmap chunk, whose tag ends in a space.
 */
package app.webp;

public final class Vp8Chunk extends WebpChunk {
    public static final int VP8_TAG = WebpChunk.fourCc("VP8 ");
}
