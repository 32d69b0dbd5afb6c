/*
 * Encoder that can also report an encoded size for given options.
 */
package app.cache.key;

public interface SizedResourceEncoder extends ResourceEncoder {

    int getEncodedSize(Options options);
}
