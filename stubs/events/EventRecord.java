// Stands for Firebase datatransport's EventInternal: one logged event as the event store keeps it.
package events;

import java.util.Map;

public final class EventRecord {
    public final String transportName;
    public final Integer code;
    public final PayloadHolder payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map metadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    /**
     * A null transportName or payload is accepted here, whereas datatransport's EventInternal
     * builder throws when either is missing.
     */
    public EventRecord(String transportName, Integer code, PayloadHolder payload, long eventMillis, long uptimeMillis, Map metadata,
            Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }
}
