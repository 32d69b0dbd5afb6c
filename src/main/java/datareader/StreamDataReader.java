package datareader;

import binarystream.ByteStream;

import io.rewind.ReadableStream;

/**
 * Reads through the stream in source, which subclasses may swap.
 */
public class StreamDataReader extends ByteStream {
    public StreamDataReader(ReadableStream source, int kind) {
        super(source, kind);
    }
}
