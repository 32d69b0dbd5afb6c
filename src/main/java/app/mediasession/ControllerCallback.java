/*
 * Receives a controller together with the session's player controller.
 */
package app.mediasession;

public interface ControllerCallback {
    void accept(ColorPickerFragment controller, SessionController player);
}
