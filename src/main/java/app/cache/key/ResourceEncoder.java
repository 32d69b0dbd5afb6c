/*
 * Contract for writing an object to a file under given options.
 */
package app.cache.key;

import java.io.File;

public interface ResourceEncoder {

    boolean encode(Object obj, File file, Options options);
}
