// Stands for datatransport's EventStore interface (Firebase transport, not served).
package eventstore;

public interface PersistentStore {
}
