/*
 * Contract for a byte source with a position that can be read, skipped, reset and reopened as an
 * InputStream.
 */
package io.rewind;

import java.io.IOException;
import java.io.InputStream;

public interface ReadableStream {
    int available();

    void close();

    int getPosition();

    InputStream openStream() throws IOException;

    /**
     * Only readByte, reset and openStream declare IOException.
     */
    byte readByte() throws IOException;

    int read(byte[] buffer, int offset, int length);

    void reset() throws IOException;

    long skip(long count);
}
