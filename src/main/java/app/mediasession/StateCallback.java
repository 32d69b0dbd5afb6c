/*
 * Notifies state for a session controller and its controller info.
 */
package app.mediasession;

public interface StateCallback {
    void notifyState(SessionController sessionController, ControllerInfo controllerInfo);
}
