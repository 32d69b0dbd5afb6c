package app.mediasession;

import android.os.SystemClock;

/**
 * Maps a finished controller task to the result the controller receives; kind 0 reports success.
 */
public final class ResultMapper {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    public Object apply(Object input) {
        return new SessionState(0, SystemClock.elapsedRealtime(), null);
    }
}
