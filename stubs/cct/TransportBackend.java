// Stands for datatransport's CctTransportBackend (Firebase transport, not served): its read timeout and request encoder.
package cct;

import java.io.IOException;
import java.io.Writer;

public final class TransportBackend {
    public final int readTimeout;
    public final Encoder dataEncoder;

    public TransportBackend(int readTimeout, Encoder dataEncoder) {
        this.readTimeout = readTimeout;
        this.dataEncoder = dataEncoder;
    }

    public interface Encoder {
        void encode(Object value, Writer writer) throws IOException;
    }
}
