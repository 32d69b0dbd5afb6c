/*
 * Named option with a default value and a DigestUpdater that writes it into a cache-key digest;
 * its identity rests on the key string alone.
 */
package app.cache.key;

import android.text.TextUtils;

import a4.FormatUtils;

import rc.DateFormatter;

public final class Option {
    public final String key;
    public final Object value;
    public final DigestUpdater updater;

    /**
     * Encoded key, cached lazily by Options.updateDiskCacheKey; volatile so the cached array is visible
     * across threads.
     */
    public volatile byte[] keyBytes;

    public static final DateFormatter DEFAULT_UPDATER = new DateFormatter();

    public Option(String key, Object value, DigestUpdater updater) {
        // TextUtils.isEmpty rejects both null and a zero-length key, so every Option has a usable
        // key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Takes the value first and the key second, the reverse of the constructor, and always uses
     * DEFAULT_UPDATER.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    @Override
    public boolean equals(Object o) {
        // Value and updater are ignored, so two options sharing a key are equal and occupy the
        // same slot as Options map keys.
        if (o instanceof Option) {
            Option other = (Option) o;
            return this.key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return FormatUtils.concat(new StringBuilder("Option{key='"), key, "'}");
    }
}
