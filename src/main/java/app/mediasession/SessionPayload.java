package app.mediasession;

import android.os.Bundle;

/**
 * The extras a session result carries.
 */
public final class SessionPayload {
    public final Bundle extras;

    public SessionPayload(Bundle extras) {
        this.extras = extras;
    }
}
