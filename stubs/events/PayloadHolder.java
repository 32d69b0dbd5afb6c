// Stands for Firebase datatransport's EncodedPayload: the payload bytes and their encoding.
package events;

import transport.PayloadEncoding;

public final class PayloadHolder {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public PayloadHolder(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
