package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the given looper for its owner; kind tells which owner it serves.
 */
public final class MessageHandler extends Handler {
    public final Object owner;
    public final int kind;

    public MessageHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }
}
