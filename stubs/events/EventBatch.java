// Stands for Firebase datatransport's TransportContext: the backend, priority and extras events are sent under.
package events;

public final class EventBatch {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public EventBatch(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
