/*
 * Delivers a list of items for a player and controller.
 */
package app.mediasession;

import java.util.List;

public interface ListCallback {
    void deliver(SessionController player, ColorPickerFragment controller, List items);
}
