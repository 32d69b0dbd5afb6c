// Stands for datatransport's WorkInitializer (Firebase transport, not served): the store and the work scheduler.
package scheduling;

public final class ContextsInitializer {
    public final Object store;
    public final Object scheduler;

    public ContextsInitializer(Object store, Object scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
