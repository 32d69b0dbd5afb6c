package app.cache;

import app.cache.key.CacheKey;

import resource.DiskWriter;

import java.io.File;

/**
 * Disk store keyed by CacheKey. Content is written through a DiskWriter, and the file is looked up
 * by the same key.
 */
public interface CacheStore {
    void write(CacheKey key, DiskWriter writer);

    File getFile(CacheKey key);
}
