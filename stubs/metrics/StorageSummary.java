// Stands for Firebase datatransport's GlobalMetrics: the storage metrics.
package metrics;

public final class StorageSummary {
    public final Stats storageMetrics;

    public StorageSummary(Stats storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
