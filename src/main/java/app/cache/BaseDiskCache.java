/*
 * Builds a DiskLruCache under the app cache directory, optionally in a named subdirectory taken
 * from the config, capped at a fixed 250 MiB (262144000 bytes). It returns null when the cache
 * directory is unavailable or the subdirectory cannot be created.
 */
package app.cache;

import android.content.Context;

import app.mediasession.DiskLruCache;
import app.profile.DiskCacheConfig;

import java.io.File;

public abstract class BaseDiskCache {
    public final long maxSize;
    public final DiskCacheConfig config;

    public BaseDiskCache(DiskCacheConfig config) {
        this.maxSize = 262144000L;
        this.config = config;
    }

    public final DiskLruCache createDiskCache() {
        // Get cache directory path
        File cacheDir = ((Context) config.context).getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        // Append subdirectory if specified
        String subdirName = (String) config.directoryName;
        // A null name uses the cache directory itself, with no subdirectory.
        File targetDir = subdirName != null
                ? new File(cacheDir, subdirName)
                : cacheDir;

        // Ensure directory exists
        if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
            return null;
        }

        // Create new DiskLruCache instance
        return new DiskLruCache(targetDir, maxSize);
    }

}
