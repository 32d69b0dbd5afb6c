/*
 * Loads interstitial, native and banner ads through the Google Mobile Ads SDK, and stops early for
 * subscribed users. Each loader wraps the caller's lambdas in adapter objects and hands them to
 * SDK callback classes, which run them when loading finishes. The interstitial path shares a
 * mutable holder between the load callback and the full-screen callback, so the loaded ad is
 * tracked and later cleared. Native and banner loads also require consent to be done.
 */
package ads

import android.content.Context
import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import app.gallery.runnable.LoadFailureAction
import app.support.SettingsStore
import callback.CallbackWrapper
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlin.jvm.internal.Ref
import nativead.NativeAdLoaderFactory
import state.OneTimeState

object AdHelper {

    @Suppress("UNCHECKED_CAST")
    fun loadInterstitialAd(
        context: Context,
        adUnitId: String,
        onSuccess: (InterstitialAd) -> Any?,
        onDismiss: () -> Unit,
        onError: LoadFailureAction,
        onShow: () -> Unit
    ) {
        // Subscribed users get no interstitial, and none of the callbacks run.
        if (OneTimeState.isSubscribed) {
            return
        }


        val onSuccess1 =
            AdCallbackAdapter(0, onSuccess as (Any?) -> Any?)
        val onError1 =
            ErrorCallbackAdapter(
                onError,
                0
            )
        val onDismiss1 = CallbackWrapper(onDismiss,1)
        val onShow1 = CallbackWrapper(onShow,2)

        // The load callback fills this in once an ad arrives, and it is reset to null after the ad
        // shows, is dismissed or fails to load.
        val adHolder: Ref.ObjectRef<InterstitialAd?> = Ref.ObjectRef<InterstitialAd?>()
        InterstitialAd.load(
            context,
            adUnitId,
            AdRequest.Builder().build(),
            InterstitialLoadCallback(
                onSuccess1,
                adHolder,
                onDismiss1,
                onShow1,
                onError1
            )
        )


    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun loadNativeAd(
        activity: FragmentActivity,
        adUnitId: String,
        onLoaded: (NativeAd) -> Unit,
        onFailure: () -> Any?
    ) {
        // Unlike the interstitial path, subscribed users are reported through onFailure.
        if (OneTimeState.isSubscribed) {
            onFailure()
            return
        }


        // Without completed consent no request is made, and neither onLoaded nor onFailure is
        // called.
        if (SettingsStore.isConsentDone()){
            val adListener = AdLoadFailedListener(onFailure)
            val onLoaded1 =
                AdCallbackAdapter(1, onLoaded as (Any?) -> Any?)
            // The factory receives this reference before the loader exists; it is set just after
            // build() and before loadAds.
            val adLoaderRef: Ref.ObjectRef<AdLoader> = Ref.ObjectRef<AdLoader>()
            AdLoader.Builder(activity, adUnitId).forNativeAd(
                NativeAdLoaderFactory(24,
                    adLoaderRef,
                    onLoaded1
                )
            ).withAdListener(adListener)
                .withNativeAdOptions(
                    NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                        .setAdChoicesPlacement(
                            NativeAdOptions.ADCHOICES_TOP_LEFT
                        ).build()
                ).build().also { adLoaderRef.element = it }
                .loadAds(AdRequest.Builder().build(), 1)
            adLoaderRef.element


        }



    }

    fun loadBannerAd(
        activity: FragmentActivity,
        adUnitId: String,
        onLoaded: (AdView) -> Unit,
        onFailure: () -> Any?
    ) {
        if (OneTimeState.isSubscribed) {
            onFailure()
            return
        }

        if (SettingsStore.isConsentDone()){(
                AdView(activity)).also {
            it.adUnitId = adUnitId
            val adSize: AdSize
            val display =
                activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            // Converts the screen width to density-independent pixels for the adaptive size, e.g.
            // 1080 px at density 2.75 gives 392.7, truncated to 392.
            val adWidth = (widthPixels / density).toInt()

            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,adWidth)

            it.setAdSize(adSize)
            // Create an ad request.
            val adRequest = AdRequest.Builder().build()
            // The view is not returned; the caller's callbacks are handed only to this listener.
            it.setAdListener(
                BannerAdListener(onFailure,onLoaded, it)

            )
            // Start loading the ad in the background.
            it.loadAd(adRequest)


        }}








    }


}
