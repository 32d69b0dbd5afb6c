/*
 * Reads little-endian integers and four-character tags from a RewindableFileInputStream through
 * the ByteStream base, which it builds with code 9. Every read fills a per-thread 4-byte scratch
 * array and assembles the value with the first byte as the least significant.
 */
package ixtatro;

import android.text.TextUtils;

import binarystream.ByteStream;

import io.rewind.RewindableFileInputStream;

public final class ByteReader extends ByteStream {
    /**
     * One scratch array per thread, created lazily and reused across reads on that thread.
     */
    public static final ThreadLocal buffer = new ThreadLocal();

    public ByteReader(RewindableFileInputStream rewindableFileInputStream) {
        super(rewindableFileInputStream, 9);
    }

    public static byte[] getThreadBuffer() {
        ThreadLocal threadLocal = buffer;
        byte[] bytes = (byte[]) threadLocal.get();
        if (bytes != null) {
            return bytes;
        }
        byte[] newBytes = new byte[4];
        threadLocal.set(newBytes);
        return newBytes;
    }

    public final boolean matchesTag(String str) {
        // Invalid tags return false without consuming bytes; valid ones consume four, e.g. bytes
        // 'a','b','c','d' read as 0x64636261, whose low byte 0x61 matches 'a'.
        if (TextUtils.isEmpty(str) || str.length() != 4) {
            return false;
        }
        int readInt32 = readInt32();
        for (int i = 0; i < 4; i++) {
            if (((readInt32 >> (i * 8)) & 255) != str.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public final int readInt32() {
        byte[] threadBuffer = getThreadBuffer();
        read(threadBuffer, 0, 4);
        byte third = threadBuffer[2];
        byte fourth = threadBuffer[3];
        // Masking with 255 avoids sign extension: bytes 01 02 03 FF give 0xFF030201.
        return (fourth & 255) << 24 | (threadBuffer[0] & 255) | ((threadBuffer[1] & 255) << 8) | ((third & 255) << 16);
    }

    public final int readInt24() {
        byte[] threadBuffer = getThreadBuffer();
        read(threadBuffer, 0, 3);
        return (threadBuffer[2] & 255) << 16 | (threadBuffer[0] & 255) | ((threadBuffer[1] & 255) << 8);
    }

    public final int readInt32Raw() {
        byte[] threadBuffer = getThreadBuffer();
        read(threadBuffer, 0, 4);
        byte third = threadBuffer[2];
        byte fourth = threadBuffer[3];
        return (fourth & 255) << 24 | (threadBuffer[0] & 255) | ((threadBuffer[1] & 255) << 8) | ((third & 255) << 16);
    }
}
