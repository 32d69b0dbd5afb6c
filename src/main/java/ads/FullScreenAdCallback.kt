/*
 * Logs full-screen interstitial events and clears the shared ad holder once the ad has shown or
 * been dismissed, forwarding those two events to the caller.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref

class FullScreenAdCallback(
    private val onDismissCallback: () -> Any?,
    private val adHolder: Ref.ObjectRef<InterstitialAd?>,
    private val onShowCallback: () -> Any?
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        Log.d("interstitialAd","Ad was dismissed.")

        onDismissCallback()

        adHolder.element = null
    }

    /**
     * A failed show only logs; the holder keeps the ad and no caller callback runs.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("interstitialAd","Ad failed to show. $adError")

    }

    override fun onAdShowedFullScreenContent() {
        Log.d("interstitialAd","Ad showed fullscreen content.")

        adHolder.element = null

        onShowCallback()
    }
}
