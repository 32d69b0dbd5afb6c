package app.mediasession;

import androidx.media3.common.Player;

import legacy.LegacyState;
import playback.PlaybackController;
import playback.PlayerSnapshot;

/**
 * The session's player (media3-session's PlayerWrapper): a forwarding player with the short calls
 * the session code makes.
 */
public final class SessionController extends PlaybackController {
    public SessionController(Player player) {
        super(player);
    }

    public int state() {
        return getPlaybackState();
    }

    public boolean hasCommand(int command) {
        return isCommandAvailable(command);
    }

    // From the idle state: prepare again
    public void recover() {
        prepare();
    }

    // From the ended state: back to the default position
    public void restart() {
        seekToDefaultPosition();
    }

    public void start() {
        play();
    }

    public Player.Commands availableCommands() {
        return getAvailableCommands();
    }

    public LegacyState toLegacyState() {
        return new LegacyState(getPlaybackState(), getCurrentPosition());
    }

    public PlayerSnapshot currentSnapshot() {
        return new PlayerSnapshot(getMediaMetadata());
    }
}
