package binarystream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.io.ByteSink;

import io.rewind.ReadableStream;

/**
 * Byte stream of two kinds. Kind 9 reads through another stream; kind 8 writes into a buffer that
 * prepare sizes.
 */
public class ByteStream implements ReadableStream, ByteSink {
    public final int kind;
    public ReadableStream source;
    public ByteBuffer buffer;

    public ByteStream(ReadableStream source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public ByteStream(int kind) {
        this.kind = kind;
    }

    @Override
    public int available() {
        return source.available();
    }

    @Override
    public void close() {
        source.close();
    }

    @Override
    public int getPosition() {
        return source.getPosition();
    }

    /**
     * Rewinds first, so the stream starts at the first byte.
     */
    @Override
    public InputStream openStream() throws IOException {
        reset();
        return source.openStream();
    }

    @Override
    public byte readByte() throws IOException {
        return source.readByte();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return source.read(buffer, offset, length);
    }

    @Override
    public void reset() throws IOException {
        source.reset();
    }

    @Override
    public long skip(long count) {
        if (kind == 8) {
            buffer.position((int) (buffer.position() + count));
            return count;
        }
        return source.skip(count);
    }

    /**
     * Gives the buffer room for size bytes and starts writing at 0. A big enough buffer is reused.
     */
    public void prepare(int size) {
        if (buffer == null || size > buffer.capacity()) {
            buffer = ByteBuffer.allocate(size);
        }
        buffer.clear();
    }

    public void writeByte(byte b) {
        buffer.put(b);
    }

    public int position() {
        return buffer.position();
    }

    public byte[] toByteArray() {
        return buffer.array();
    }
}
