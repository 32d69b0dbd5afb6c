// Stands for Firebase datatransport's recordLogEventDropped step: adds count to the drops kept for (transport, reason).
package records;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventstore.DatabaseFunction;
import metrics.DropReason;

public final class DropRecorder implements DatabaseFunction {
    public final String transportName;
    public final long count;
    public final DropReason reason;

    public DropRecorder(String transportName, long count, DropReason reason) {
        this.transportName = transportName;
        this.count = count;
        this.reason = reason;
    }

    @Override
    public Object applyDatabase(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        String[] args = new String[]{transportName, Integer.toString(reason.ordinal())};
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (exists) {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, transportName, reason.ordinal()});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", transportName);
            values.put("reason", Integer.valueOf(reason.ordinal()));
            values.put("events_dropped_count", Long.valueOf(count));
            database.insert("log_event_dropped", null, values);
        }
        return null;
    }
}
