// Stands for a datatransport query step (Firebase transport, not served); there is no database, so no batch is found.
package app.mediasession;

public final class QueryFunction implements eventstore.StoreFunction {
    public final int kind;

    public QueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        return java.util.Collections.emptyList();
    }
}
