// Stands for two merged library holders: media3-session's ConnectedControllersManager command check, and datatransport's
// client-metrics builder slots (first window, second source list, third storage, fourth app namespace).
package shared;

import app.mediasession.ColorPickerFragment;
import app.mediasession.SessionCommandInfo;

public final class ValueHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public boolean isCommandAllowed(ColorPickerFragment controller, SessionCommandInfo command) {
        return controller != null && controller.sessionCommands.contains(command.action);
    }

    public boolean isCommandCodeAllowed(int commandCode, ColorPickerFragment controller) {
        return controller != null && controller.playerCommands.contains(Integer.valueOf(commandCode));
    }
}
