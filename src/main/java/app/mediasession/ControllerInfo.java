package app.mediasession;

import androidx.media3.common.MediaItem;

import java.util.List;

import session.StartSelection;

/**
 * The media items a controller asked for, with the start index and position to play them from.
 */
public final class ControllerInfo extends StartSelection {
    public ControllerInfo(List<MediaItem> items, int startIndex, long startPositionMs) {
        super(items, startIndex, startPositionMs);
    }
}
