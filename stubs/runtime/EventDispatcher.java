// Stands for Firebase datatransport's DefaultScheduler: the event store and the upload scheduler it hands events to.
package runtime;

public final class EventDispatcher {
    public final Object eventStore;
    public final Object scheduler;

    public EventDispatcher(Object eventStore, Object scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
