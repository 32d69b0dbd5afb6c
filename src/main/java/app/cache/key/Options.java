/*
 * Maps each Option to a chosen value and serves as a cache key: updateDiskCacheKey feeds every
 * entry through its option's updater, getValue falls back to the option's default, and equality
 * compares the whole map.
 */
package app.cache.key;

import androidx.collection.ArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final ArrayMap values = new ArrayMap();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are visited in ArrayMap index order, which follows the keys' hash codes.
        for (int i = 0; i < values.size(); ++i) {
            final Option key = (Option) values.keyAt(i);
            final Object value = values.valueAt(i);
            final DigestUpdater updater = key.updater;
            // Two threads may both encode the key here, but they store equal bytes.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(CHARSET);
            }
            updater.update(key.keyBytes, value, messageDigest);
        }
    }

    public Object getValue(Option key) {
        Object value;
        // containsKey is checked first so that an explicitly stored null is returned instead of
        // being replaced by the option's default.
        if (values.containsKey(key)) {
            value = values.getOrDefault(key, null);
        } else {
            value = key.value;
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return this.values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + "}";
    }
}
