/*
 * Writes little-endian 32-bit ints and four-character codes through the ByteStream base, built
 * with code 8, in the byte order that ByteReader reads back.
 */
package ixtatro;

import android.text.TextUtils;

import binarystream.ByteStream;

public final class ByteWriter extends ByteStream {
    public ByteWriter() {
        super(8);
    }

    public final void writeInt32(int i) {
        writeByte((byte) (i & 255));
        writeByte((byte) ((i >> 8) & 255));
        writeByte((byte) ((i >> 16) & 255));
        writeByte((byte) ((i >> 24) & 255));
    }

    public final void writeFourCc(String str) {
        if (!TextUtils.isEmpty(str) && str.length() == 4) {
            writeByte((byte) (str.charAt(0) & 255));
            writeByte((byte) (str.charAt(1) & 255));
            writeByte((byte) (str.charAt(2) & 255));
            writeByte((byte) (str.charAt(3) & 255));
            return;
        }
        // Empty strings and strings that are not four characters long skip four bytes instead, so
        // the written size stays fixed.
        skip(4);
    }
}
