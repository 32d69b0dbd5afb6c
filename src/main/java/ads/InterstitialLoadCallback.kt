/*
 * Receives the interstitial load result and forwards it to the success or failure adapter, then
 * records the ad in the shared holder and attaches the full-screen callback that later clears it.
 */
package ads

import android.util.Log
import callback.CallbackWrapper
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.jvm.internal.Ref

class InterstitialLoadCallback(
    private val onSuccess: AdCallbackAdapter,
    private val adHolder: Ref.ObjectRef<InterstitialAd?>,
    private val onDismissCallback: CallbackWrapper,
    private val onShowCallback: CallbackWrapper,
    private val onFailure: ErrorCallbackAdapter
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        Log.d("interstitialAd","onAdFailedToLoad: ${adError.message}")


        // The error object is passed, but the failure adapter ignores it.
        onFailure(adError)

        adHolder.element = null

    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)

        // onSuccess runs before the ad is stored and before its full-screen callback is set, so
        // the holder does not yet hold this ad while onSuccess runs.
        onSuccess(ad)
        adHolder.element = ad


        ad.fullScreenContentCallback = FullScreenAdCallback(
            onDismissCallback,
            adHolder,
            onShowCallback
        )
    }
}
