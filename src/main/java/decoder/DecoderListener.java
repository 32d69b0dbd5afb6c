package decoder;

import java.nio.ByteBuffer;

/**
 * Receives a frame decoder's events; AnimatedDrawable is one.
 */
public interface DecoderListener {
    /** Playback started. */
    default void onStart() {
    }

    /** A frame was composed into buffer. */
    default void onRender(ByteBuffer buffer) {
    }

    /** Playback ended. */
    default void onEnd() {
    }
}
