package app.mediasession;

import java.util.HashSet;
import java.util.Set;

/**
 * A controller connected to the session (media3-session's MediaSession.ControllerInfo, under the
 * name the copied session code gives it), with the session commands and player commands it may send.
 */
public final class ColorPickerFragment {
    public final Set<String> sessionCommands = new HashSet<>();
    public final Set<Integer> playerCommands = new HashSet<>();
}
