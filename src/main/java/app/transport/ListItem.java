package app.transport;

/**
 * The uploader's side of the event store: the store it works on and the clock it schedules by.
 */
public class ListItem {
    public final Object eventStore;
    public final Object clock;

    public ListItem(Object eventStore, Object clock) {
        this.eventStore = eventStore;
        this.clock = clock;
    }
}
