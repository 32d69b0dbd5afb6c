// Stands for Firebase datatransport's SQLiteEventStore under its short name: f() runs a step in one transaction, k() lists ids for an IN clause.
package nb;

import eventstore.DatabaseFunction;
import eventstore.LocalEventStore;

import java.util.Iterator;

public final class i_2 {
    public final LocalEventStore store;

    public i_2(LocalEventStore store) {
        this.store = store;
    }

    public Object f(DatabaseFunction function) {
        return store.runOnDatabase(function);
    }

    /** "(1, 2, 3)" for the ids (or events with ids) given. */
    public static String k(Iterable items) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            builder.append(item instanceof eventstore.EventWithId ? ((eventstore.EventWithId) item).id : item);
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        builder.append(')');
        return builder.toString();
    }
}
