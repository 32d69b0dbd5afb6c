package adcallback

import common.Constants

/**
 * The fixed callbacks of a back interstitial load: the home screen's ones.
 */
object AdCallbacks {
    /** The shown ad was dismissed. */
    val onLoaded: () -> Unit = { Constants.INTERSTITIAL_ON_LOADED.invoke() }

    val onFailed: () -> Unit = { Constants.INTERSTITIAL_ON_FAILED.invoke() }
}
