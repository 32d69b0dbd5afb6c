// Stands for datatransport's TransportContext of a pending batch (Firebase transport, not served).
package runtime;

public final class EventBatch {
}
