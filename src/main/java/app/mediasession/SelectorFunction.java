package app.mediasession;

import android.database.Cursor;

import eventstore.LocalEventStore;
import eventstore.StoreFunction;
import metrics.DropReason;
import records.DropRecorder;

/**
 * Cursor readers of the event store. Kind 22 joins the payload chunks of one event in row order;
 * kind 1 records, per transport, the events dropped after too many attempts (rows: count, name).
 */
public final class SelectorFunction implements StoreFunction {
    public final LocalEventStore store;
    public final int kind;

    public SelectorFunction(int kind) {
        this(null, kind);
    }

    public SelectorFunction(Object store, int kind) {
        this.store = (LocalEventStore) store;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        switch (kind) {
            case 22: {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                while (cursor.moveToNext()) {
                    byte[] chunk = cursor.getBlob(0);
                    bytes.write(chunk, 0, chunk.length);
                }
                return bytes.toByteArray();
            }
            default:
                while (cursor.moveToNext()) {
                    long count = cursor.getInt(0);
                    String transportName = cursor.getString(1);
                    store.runOnDatabase(new DropRecorder(transportName, count, DropReason.MAX_RETRIES_REACHED));
                }
                return null;
        }
    }
}
