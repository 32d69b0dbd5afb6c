// Stands for Firebase datatransport's EventInternal.Builder.
package events;

import java.util.Map;

public final class EventBuilder {
    public Map metadata;
    public String transportName;
    public Integer code;
    public PayloadHolder payload;
    public long eventMillis;
    public long uptimeMillis;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    public void setTransportName(String transportName) {
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        this.transportName = transportName;
    }

    public void setPayload(PayloadHolder payload) {
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.payload = payload;
    }

    /**
     * Builds without checking that the required values were set, while the AutoValue builder it
     * stands for throws IllegalStateException when any of them is missing.
     */
    public EventRecord build() {
        return new EventRecord(transportName, code, payload, eventMillis, uptimeMillis, metadata, productId, pseudonymousId,
                experimentIdsClear, experimentIdsEncrypted);
    }
}
