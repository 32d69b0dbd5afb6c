/*
 * Marks a VP8L lossless bitmap chunk; its payload is not read here.
 */
package app.webp;

public final class Vp8LosslessChunk extends WebpChunk {
    public static final int VP8L_TAG = WebpChunk.fourCc("VP8L");
}
