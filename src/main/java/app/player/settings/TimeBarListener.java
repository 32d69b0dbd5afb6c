package app.player.settings;

/**
 * Callbacks for the start, movement and end of a scrub, with a cancel flag.
 */
public interface TimeBarListener {
    void onScrubMove(TimeBar timeBar, long position);

    void onScrubStart(TimeBar timeBar, long position);

    void onScrubStop(TimeBar timeBar, long position, boolean canceled);
}
