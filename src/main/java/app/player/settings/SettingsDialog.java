package app.player.settings;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

/**
 * The player's settings popup as the settings adapters (copied from media3-ui's PlayerControlView)
 * see it: the player the rows act on and the popup window that holds the lists.
 */
public class SettingsDialog extends FrameLayout {
    public Player player;
    public final PopupWindow dialog;

    public SettingsDialog(Context context) {
        super(context);
        this.dialog = new PopupWindow(context);
    }

    /**
     * Applies the playback speed picked in the speed list, where the player accepts it (command 13).
     */
    public static void applyValue(SettingsDialog settingsDialog, float speed) {
        Player player = settingsDialog.player;
        if (player != null && player.isCommandAvailable(13)) {
            player.setPlaybackSpeed(speed);
        }
    }

    /**
     * A top-level settings row was clicked; the popup closes.
     */
    public void onSettingClicked(int position) {
        this.dialog.dismiss();
    }
}
