// Stands for Glide's DataSource (com.bumptech.glide.load.DataSource): where a loaded resource came from.
package app.cache.key;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
