// Stands for datatransport's SQLiteEventStore.Function (Firebase transport runtime): a step over a store value.
package eventstore;

public interface StoreFunction {
    Object apply(Object o);
}
