/*
 * Binder base for the media controller interface; asInterface turns a raw IBinder into that
 * interface.
 */
package app.mediasession;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class MediaControllerStub extends Binder implements ComponentContextWrapper {
    public static ComponentContextWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from the same process returns its local object directly; otherwise calls go
        // through an IMediaControllerProxy. A null binder yields null.
        IInterface localInterface = binder.queryLocalInterface("androidx.media3.session.IMediaController");
        if (localInterface != null && localInterface instanceof ComponentContextWrapper) {
            return (ComponentContextWrapper) localInterface;
        }
        return new IMediaControllerProxy(binder);
    }
}
