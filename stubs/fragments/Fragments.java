// Stands for media3-session's MediaUtils.setMediaItemsWithStartIndexAndPosition, handed on to the copy in utils.AppUtils.
package fragments;

import app.mediasession.ControllerInfo;
import app.mediasession.SessionController;

public final class Fragments {
    private Fragments() {
    }

    public static void writeFragments(SessionController player, ControllerInfo info) {
        utils.AppUtils.writeFragments(player, info);
    }
}
