// Stands for Firebase datatransport's SQLiteEventStore queries of one context: mode 0 whether it has pending events, mode 1 the ids of those events.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import events.EventBatch;
import eventstore.DatabaseFunction;
import eventstore.LocalEventStore;

import java.util.ArrayList;
import java.util.List;

/**
 * In mode 1 this returns only the ids of the context's events, with no cap on how many, where the
 * library's batch load returns whole persisted events up to its load batch size.
 */
public final class EventStoreFunction implements DatabaseFunction {
    public final Object eventStore;
    public final EventBatch batch;
    public final int mode;

    public EventStoreFunction(Object eventStore, EventBatch batch, int mode) {
        this.eventStore = eventStore;
        this.batch = batch;
        this.mode = mode;
    }

    @Override
    public Object applyDatabase(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        Long contextId = LocalEventStore.findContextId(database, batch);
        List<Long> ids = new ArrayList<>();
        if (contextId != null) {
            Cursor cursor = database.query("events", new String[]{"_id"}, "context_id = ?",
                    new String[]{contextId.toString()}, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        if (mode == 0) {
            return Boolean.valueOf(!ids.isEmpty());
        }
        return ids;
    }
}
