package app.mediasession;

import android.os.Handler;

import java.util.HashSet;
import java.util.Set;

/**
 * The session itself (media3-session's MediaSessionImpl) as the copied code reaches it: its
 * handler, its player and the controllers connected to it.
 */
public final class SessionCore {
    public final Handler handler;
    public final SessionController player;
    public final Set<ColorPickerFragment> controllers = new HashSet<>();
    private boolean released;

    public SessionCore(Handler handler, SessionController player) {
        this.handler = handler;
        this.player = player;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        controllers.clear();
    }

    public void registerController(ColorPickerFragment controller) {
        controllers.add(controller);
    }

    public boolean hasController(ColorPickerFragment controller) {
        return controllers.contains(controller);
    }

    // The controller's pending command is done; nothing more is queued for it here.
    public void onControllerDone(ColorPickerFragment controller) {
    }
}
