// Stands for datatransport's SQLiteEventStore (Firebase transport, not served): runs store work in one transaction.
package eventstore;

import transport.Encoding;

public class EventStore implements MetricsStore, PersistentStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public final Object clock;
    public final Config config;

    public EventStore(Object clock, Config config) {
        this.clock = clock;
        this.config = config;
    }

    public static final class Config {
        public final long eventCleanUpAge;

        public Config(long eventCleanUpAge) {
            this.eventCleanUpAge = eventCleanUpAge;
        }
    }

    /** Runs the step; there is no database behind this store, so it gets the store itself. */
    public synchronized Object inTransaction(StoreFunction function) {
        return function.apply(this);
    }
}
