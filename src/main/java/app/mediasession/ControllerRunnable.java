package app.mediasession;

/**
 * Runs a controller's task only while the session is alive and the controller still connected.
 */
public final class ControllerRunnable implements Runnable {
    public final SessionCore session;
    public final ColorPickerFragment controller;
    public final Runnable task;

    public ControllerRunnable(SessionCore session, ColorPickerFragment controller, Runnable task) {
        this.session = session;
        this.controller = controller;
        this.task = task;
    }

    @Override
    public final void run() {
        if (!session.isReleased() && session.hasController(controller)) {
            task.run();
        }
    }
}
