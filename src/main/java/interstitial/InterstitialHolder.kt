package interstitial

import adstate.InterstitialAdState
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The back interstitial as the preview and safe folder screens see it; the state itself is kept in
 * InterstitialAdState, shared with the home screen.
 */
object InterstitialHolder {
    val ad: InterstitialAd?
        get() = InterstitialAdState.interstitialAd

    var isLoading: Boolean
        get() = InterstitialAdState.initialized
        set(value) {
            InterstitialAdState.initialized = value
        }
}
