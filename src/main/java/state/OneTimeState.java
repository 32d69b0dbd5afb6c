package state;

/**
 * Process-wide flags of the ad loaders.
 */
public final class OneTimeState {
    /** While set, AdHelper loads no ad. */
    public static boolean isSubscribed;

    /** While set, the delayed app open check shows nothing. */
    public static boolean isAdShowing;

    private OneTimeState() {
    }
}
