package app.mediasession;

import android.os.IInterface;

/**
 * The controller's binder interface (media3-session's IMediaController).
 */
public interface ComponentContextWrapper extends IInterface {
}
