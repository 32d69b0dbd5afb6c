package adstate;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Process-wide state of the home screen's back interstitial, so it is requested at most once at a
 * time.
 */
public final class InterstitialAdState {
    public static InterstitialAd interstitialAd;

    /** Set when the request is issued, cleared when it fails. */
    public static boolean initialized;

    private InterstitialAdState() {
    }
}
