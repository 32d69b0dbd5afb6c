package rc;

import app.cache.key.DigestUpdater;

import java.security.MessageDigest;

/**
 * The default updater of an Option: options that don't change the cached data add nothing to the
 * disk cache key.
 */
public final class DateFormatter implements DigestUpdater {
    @Override
    public void update(byte[] inputBytes, Object object, MessageDigest messageDigest) {
    }
}
