package state;

/**
 * Process-wide flags shared by the splash screen and the app open ads.
 */
public final class DateFormatter {
    /** Copy of the billing view model's premium state, refreshed by the splash screen. */
    public static boolean isPremium;

    /** Reset by the splash screen before it navigates on. */
    public static boolean showingAd;

    /** Set when the splash screen opens the premium screen. */
    public static boolean premiumFromSplash;

    /** While set, no app open ad is shown. */
    public static boolean isAdBlocked;

    /** Logged when the app comes to the foreground. */
    public static boolean isSplash;

    /** Set once an app open ad has been dismissed. */
    public static boolean appOpenDismissed;

    private DateFormatter() {
    }
}
