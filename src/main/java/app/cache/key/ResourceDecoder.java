/*
 * Decoder contract: handles tests whether a source fits the options, and decode turns it into a
 * Glide Resource.
 */
package app.cache.key;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {
    boolean handles(Object obj, Options options) throws IOException;

    Resource decode(Object obj, int i, int i2, Options options) throws IOException;
}
