package app.mediasession;

import android.os.RemoteException;

/**
 * Told when a controller's command reaches the session.
 */
public interface SessionListener {
    void onSessionChanged(ColorPickerFragment controller) throws RemoteException;
}
