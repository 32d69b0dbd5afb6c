package app.cache.key;

import com.bumptech.glide.load.Key;

/**
 * Glide's cache key under the name the cache code uses.
 */
public interface CacheKey extends Key {
}
