/*
 * Contract for writing an entry by cache key and locating its file.
 */
package app.cache;

import app.cache.key.CacheKey;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public interface CacheStore {
    void write(CacheKey key, DiskCache.Writer writer);

    File getFile(CacheKey key);
}
