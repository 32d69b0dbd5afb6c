/*
 * Handles one command for a session and controller, given its sequence number.
 */
package app.mediasession;

public interface CommandHandler {
    Object handle(SessionCore session, ColorPickerFragment controller, int sequenceNumber);
}
