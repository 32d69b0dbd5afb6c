package ads

/**
 * Flags of the back interstitial shared by the preview and safe folder screens.
 */
object AdState {
    @JvmField
    var isInterstitialShowing = false

    /** Set to let the next back press leave without an interstitial. */
    @JvmField
    var skipInterstitial = false
}
