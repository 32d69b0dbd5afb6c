// Stands for Firebase datatransport's LogEventDropped: how many events were dropped and why.
package metrics;

public final class EventDrop {
    public final long count;
    public final DropReason reason;

    public EventDrop(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
