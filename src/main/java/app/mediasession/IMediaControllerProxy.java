package app.mediasession;

import android.os.IBinder;

/**
 * A controller in another process, reached through its binder.
 */
public final class IMediaControllerProxy implements ComponentContextWrapper {
    private final IBinder remote;

    public IMediaControllerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
