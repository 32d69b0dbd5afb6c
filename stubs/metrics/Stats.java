// Stands for Firebase datatransport's StorageMetrics: bytes used and allowed.
package metrics;

public final class Stats {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public Stats(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
