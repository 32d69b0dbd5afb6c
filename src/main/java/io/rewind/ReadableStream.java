package io.rewind;

import java.io.IOException;
import java.io.InputStream;

public interface ReadableStream {
    int available();

    void close();

    int getPosition();

    InputStream openStream();

    /**
     * Only readByte declares IOException.
     */
    byte readByte() throws IOException;

    int read(byte[] buffer, int offset, int length);

    void reset();

    long skip(long count);
}
