/*
 * Callback that feeds an option's encoded key and its value into a message digest.
 */
package app.cache.key;

import java.security.MessageDigest;

public interface DigestUpdater {

    void update(byte[] inputBytes, Object object, MessageDigest messageDigest);
}
