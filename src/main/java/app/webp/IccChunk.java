/*
 * Marks an ICCP chunk, with no fields beyond the base offset and size.
 */
package app.webp;

public final class IccChunk extends WebpChunk {
    public static final int ICCP_TAG = WebpChunk.fourCc("ICCP");
}
