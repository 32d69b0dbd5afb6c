// Stands for datatransport's SQLiteEventStore.Metadata (Firebase transport, not served): one key and value of an event.
package eventstore;

public final class MetadataEntry {
    public final String key;
    public final String value;

    public MetadataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
