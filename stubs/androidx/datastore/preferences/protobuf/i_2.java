// Stands for Glide's DiskCacheAdapter (glide, served): the disk cache that stores nothing, used when no cache directory can be made.
package androidx.datastore.preferences.protobuf;

import app.cache.CacheStore;
import app.cache.key.CacheKey;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;

import java.io.File;

public final class i_2 extends DiskCacheAdapter implements CacheStore {
    public i_2(int kind) {
    }

    @Override
    public void write(CacheKey key, DiskCache.Writer writer) {
        put(key, writer);
    }

    @Override
    public File getFile(CacheKey key) {
        return get(key);
    }
}
