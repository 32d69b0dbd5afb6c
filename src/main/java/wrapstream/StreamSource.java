/*
 * Adapts an InputStream to ReadableStream and keeps position as the number of bytes taken through
 * readByte, read and skip. available, close, read and skip rethrow IOException as
 * UncheckedIOException, while readByte and reset declare it. reset rewinds the stream and sets
 * position back to 0.
 */
package wrapstream;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import io.rewind.ReadableStream;

/**
 * Reads an InputStream and counts the bytes read or skipped.
 */
public final class StreamSource implements ReadableStream {
    public final InputStream in;
    public final int kind;
    /**
     * Starts at 0 and counts bytes read or skipped since construction or the last reset.
     */
    public int position;

    public StreamSource(InputStream in, int kind) {
        this.in = in;
        this.kind = kind;
    }

    @Override
    public int available() {
        try {
            return in.available();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            in.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public InputStream openStream() {
        return in;
    }

    @Override
    public byte readByte() throws IOException {
        int b = in.read();
        // read returns -1 at end of stream. A byte is required here, so end of data throws
        // EOFException and position stays unchanged.
        if (b < 0) {
            throw new EOFException();
        }
        position++;
        return (byte) b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            int n = in.read(buffer, offset, length);
            // n is -1 at end of stream, and max keeps position from going back. Example: at
            // position 10, a read of 4 gives 14, and a following -1 leaves it at 14.
            position += Math.max(0, n);
            return n;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void reset() throws IOException {
        in.reset();
        // Position returns to 0 only after in.reset succeeds; if that throws, position keeps its
        // value.
        position = 0;
    }

    @Override
    public long skip(long count) {
        try {
            long n = in.skip(count);
            position += (int) n;
            return n;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
