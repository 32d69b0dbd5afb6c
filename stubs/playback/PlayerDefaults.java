// Stands for media3-common's Player.Commands.EMPTY as the session reads its default commands.
package playback;

import androidx.media3.common.Player;

public final class PlayerDefaults {
    public static final Object DEFAULT_VALUE = Player.Commands.EMPTY;

    private PlayerDefaults() {
    }
}
