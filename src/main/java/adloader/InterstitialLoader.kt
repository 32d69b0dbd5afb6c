/*
 * Forwards an interstitial load to AdHelper.loadInterstitialAd. The untyped success callback is
 * wrapped so it receives the InterstitialAd, and a null onShow becomes an empty lambda.
 */
package adloader

import ads.AdHelper
import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Loads an interstitial through AdHelper.
 */
object InterstitialLoader {
    fun load(
        context: Context,
        adUnitId: String,
        onSuccess: (Any?) -> Any?,
        onDismiss: () -> Unit,
        onError: () -> Unit,
        onShow: (() -> Unit)?
    ) {
        AdHelper.loadInterstitialAd(
            context, adUnitId, { ad: InterstitialAd -> onSuccess(ad) }, onDismiss, onError, onShow ?: {}
        )
    }
}
