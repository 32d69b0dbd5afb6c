package app.io;

/**
 * Where a frame's bytes are written before decoding. Frames cast it to the writer they need.
 */
public interface ByteSink {
}
