package app.mediasession;

import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

/**
 * Glide's disk LRU cache over one directory, capped at maxSize bytes.
 */
public final class DiskLruCache extends DiskLruCacheWrapper {
    public DiskLruCache(File directory, long maxSize) {
        super(directory, maxSize);
    }
}
