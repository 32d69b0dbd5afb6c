// Stands for Firebase datatransport's SQLiteEventStore.Function: work done on the open database or a cursor.
package eventstore;

public interface DatabaseFunction {
    Object applyDatabase(Object input);
}
