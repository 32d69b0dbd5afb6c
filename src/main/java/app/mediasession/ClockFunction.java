/*
 * Casts its input to a SQLiteDatabase and reads one stored value to build the window.
 */
package app.mediasession;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventstore.DatabaseFunction;
import metrics.TimeWindow;

/**
 * Reads when client metrics were last uploaded and returns the window from then to timestamp.
 */
public final class ClockFunction implements DatabaseFunction {
    public final long timestamp;
    public final int kind;

    public ClockFunction(long timestamp, int kind) {
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public final Object applyDatabase(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        Cursor cursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            // With no state row the window starts at 0: timestamp 5000 then gives TimeWindow(0,
            // 5000).
            long start = cursor.moveToNext() ? cursor.getLong(0) : 0L;
            return new TimeWindow(start, timestamp);
        } finally {
            // In finally, so the cursor is closed even when reading the row or building the window
            // throws.
            cursor.close();
        }
    }
}
