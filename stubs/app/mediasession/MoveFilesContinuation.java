// Stands for a datatransport cursor query step (Firebase transport, not served); there is no database, so no metrics are read.
package app.mediasession;

import java.util.Map;

public final class MoveFilesContinuation implements eventstore.StoreFunction {
    public final eventstore.EventStore store;
    public final String sql;
    public final Map map;
    public final eventstore.StoreFunction rowFunction;

    public MoveFilesContinuation(eventstore.EventStore store, String sql, Map map, eventstore.StoreFunction rowFunction) {
        this.store = store;
        this.sql = sql;
        this.map = map;
        this.rowFunction = rowFunction;
    }

    @Override
    public Object apply(Object o) {
        return null;
    }
}
