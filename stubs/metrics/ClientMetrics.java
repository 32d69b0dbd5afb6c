// Stands for datatransport's ClientMetrics (Firebase transport, not served).
package metrics;

public final class ClientMetrics {
    public static final int VERSION = 1;
}
