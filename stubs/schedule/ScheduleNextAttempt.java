// Stands for Firebase datatransport's SQLiteEventStore.recordNextCallTime step: stores when the batch's context may upload next.
package schedule;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import events.EventBatch;
import eventstore.DatabaseFunction;
import mapping.PriorityMapper;

public final class ScheduleNextAttempt implements DatabaseFunction {
    public final long timestampMs;
    public final EventBatch batch;

    public ScheduleNextAttempt(long timestampMs, EventBatch batch) {
        this.timestampMs = timestampMs;
        this.batch = batch;
    }

    @Override
    public Object applyDatabase(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        String priority = String.valueOf(PriorityMapper.toValue(batch.priority));
        ContentValues values = new ContentValues();
        values.put("next_request_ms", timestampMs);
        int updated = database.update("transport_contexts", values, "backend_name = ? and priority = ?",
                new String[]{batch.backendName, priority});
        if (updated < 1) {
            values.put("backend_name", batch.backendName);
            values.put("priority", priority);
            database.insert("transport_contexts", null, values);
        }
        return null;
    }
}
