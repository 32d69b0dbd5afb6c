// Stands for Firebase datatransport's PersistedEvent: a stored event with its row id and context.
package eventstore;

import events.EventBatch;
import events.EventRecord;

public final class EventWithId {
    public final long id;
    public final EventBatch batch;
    public final EventRecord record;

    public EventWithId(long id, EventBatch batch, EventRecord record) {
        this.id = id;
        this.batch = batch;
        this.record = record;
    }
}
