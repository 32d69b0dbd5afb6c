/*
 * Base for parsed WebP chunks: offset and size are plain fields, readChunk reads nothing by
 * default, and fourCc packs a four-character tag into an int.
 */
package app.webp;

import android.text.TextUtils;

import java.io.IOException;

import ixtatro.ByteReader;

public class WebpChunk {
    public int offset;
    public int size;

    public void readChunk(ByteReader byteReader) throws IOException {
    }

    public static int fourCc(String str) {
        if (TextUtils.isEmpty(str) || str.length() != 4) {
            // Fallback for names that are not four characters long
            return -1159790593;
        }
        // The first character goes in the low byte, and only the low 8 bits of each character are
        // kept.
        return (str.charAt(0) & 255) | ((str.charAt(1) & 255) << 8) | ((str.charAt(2) & 255) << 16) | ((str.charAt(3) & 255) << 24);
    }
}
