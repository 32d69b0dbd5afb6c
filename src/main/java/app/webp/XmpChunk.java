/*
 * Marks an XMP metadata chunk; the tag's fourth character is a space.
 */
package app.webp;

public final class XmpChunk extends WebpChunk {
    public static final int XMP_TAG = WebpChunk.fourCc("XMP ");
}
