// Stands for Firebase datatransport's EventStoreConfig: the store's size limits.
package eventstore;

public final class StoreConfig {
    // datatransport's defaults: 10 MB of storage, 80 KB inline payloads
    public static final StoreConfig DEFAULT = new StoreConfig(10485760L, 81920);

    public final long maxStorageBytes;
    public final int maxBlobBytes;

    public StoreConfig(long maxStorageBytes, int maxBlobBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytes = maxBlobBytes;
    }
}
