// Stands for Firebase datatransport's ClientMetrics: window, per-source drops, storage and app namespace.
package metrics;

import java.util.List;

public final class Snapshot {
    public final TimeWindow window;
    public final List logSourceMetrics;
    public final StorageSummary globalMetrics;
    public final String appNamespace;

    public Snapshot(TimeWindow window, List logSourceMetrics, StorageSummary globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
