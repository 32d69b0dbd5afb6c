package adconfig

import app.support.SettingsStore

/**
 * When a back interstitial may be requested and shown.
 */
object AdConfig {
    private var interstitialShown = false

    fun canShowInterstitial(): Boolean = SettingsStore.isConsentDone()

    fun setInterstitialShown(shown: Boolean) {
        interstitialShown = shown
    }

    /** True after an interstitial was shown, until a screen resets it. */
    fun isCoolingDown(): Boolean = interstitialShown
}
