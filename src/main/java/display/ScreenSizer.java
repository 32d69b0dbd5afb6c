package display;

import android.util.DisplayMetrics;

/**
 * The screen's pixel size, read from display metrics.
 */
public final class ScreenSizer {
    public final DisplayMetrics metrics;
    public final int kind;

    public ScreenSizer(DisplayMetrics metrics, int kind) {
        this.metrics = metrics;
        this.kind = kind;
    }
}
