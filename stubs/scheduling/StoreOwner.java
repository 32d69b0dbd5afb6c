// Stands for a datatransport class holding the event store (Firebase transport, not served).
package scheduling;

public final class StoreOwner {
    public final Object eventStore;

    public StoreOwner(Object eventStore) {
        this.eventStore = eventStore;
    }
}
