package app.mediasession;

import java.util.List;

/**
 * Hands the resolved media items to the list callback with the session player and the controller.
 */
public final class CallbackRunnable implements Runnable {
    public final SessionCore session;
    public final ListCallback callback;
    public final ColorPickerFragment controller;
    public final List items;
    public final int kind;

    public CallbackRunnable(SessionCore session, ListCallback callback, ColorPickerFragment controller, List items, int kind) {
        this.session = session;
        this.callback = callback;
        this.controller = controller;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.deliver(session.player, controller, items);
    }
}
