package gestures;

/**
 * Reacts to taps; active tells whether the previous tap came within the double-tap window.
 */
public abstract class TapHandler {
    public long lastTapTime;
    public boolean active;

    public abstract void onTap();
}
