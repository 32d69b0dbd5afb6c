package app.player.settings;

/**
 * Contract for a time bar's position, buffered position, duration and enabled state, plus its
 * update delay.
 */
public interface TimeBar {
    long getPreferredUpdateDelay();

    void setBufferedPosition(long bufferedPosition);

    void setDuration(long duration);

    void setEnabled(boolean enabled);

    void setPosition(long position);
}
