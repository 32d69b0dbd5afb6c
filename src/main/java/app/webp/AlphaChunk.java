/*
 * Marks an ALPH chunk; only the base offset and size are kept.
 */
package app.webp;

public final class AlphaChunk extends WebpChunk {
    public static final int ALPHA_TAG = WebpChunk.fourCc("ALPH");
}
