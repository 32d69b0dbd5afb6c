// Stands for datatransport's ClientHealthMetricsStore (Firebase transport, not served).
package eventstore;

public interface MetricsStore {
}
