// Stands for a datatransport SQLiteEventStore step (Firebase transport, not served); there is no database, so it does nothing.
package eventstore;

public final class StoreOperation implements StoreFunction {
    public final EventStore store;
    public final int kind;

    public StoreOperation(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        return null;
    }
}
