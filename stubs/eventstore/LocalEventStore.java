// Stands for Firebase datatransport's SQLiteEventStore: events kept in SQLite until uploaded (nothing is uploaded here).
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import events.EventBatch;
import mapping.PriorityMapper;
import transport.PayloadEncoding;

public final class LocalEventStore {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    public final SQLiteOpenHelper helper;
    public final Object clock;
    public final StoreConfig config;
    public final javax.inject.Provider metadataSupplier;

    public LocalEventStore(SQLiteOpenHelper helper, Object clock, StoreConfig config, javax.inject.Provider metadataSupplier) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
        this.metadataSupplier = metadataSupplier;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Runs function on the database inside one transaction. */
    public Object runOnDatabase(DatabaseFunction function) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = function.applyDatabase(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Applies function to cursor and closes the cursor. */
    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Row id of the batch's transport context, or null when it has none yet. */
    public static Long findContextId(SQLiteDatabase database, EventBatch batch) {
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{batch.backendName, String.valueOf(PriorityMapper.toValue(batch.priority))}, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
