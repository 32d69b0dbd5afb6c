/*
 * Adapts Glide's DiskLruCacheWrapper to the CacheStore interface, adding no state of its own.
 */
package app.mediasession;

import app.cache.CacheStore;
import app.cache.key.CacheKey;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

/**
 * Glide's disk LRU cache over one directory, capped at maxSize bytes.
 */
public final class DiskLruCache extends DiskLruCacheWrapper implements CacheStore {
    public DiskLruCache(File directory, long maxSize) {
        super(directory, maxSize);
    }

    @Override
    public void write(CacheKey key, DiskCache.Writer writer) {
        // write and getFile pass straight to the wrapper's put and get, so eviction and key
        // handling stay Glide's.
        put(key, writer);
    }

    @Override
    public File getFile(CacheKey key) {
        return get(key);
    }
}
