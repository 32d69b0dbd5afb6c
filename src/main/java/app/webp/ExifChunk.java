/*
 * Marks an EXIF chunk; the default readChunk leaves its payload unread.
 */
package app.webp;

public final class ExifChunk extends WebpChunk {
    public static final int EXIF_TAG = WebpChunk.fourCc("EXIF");
}
