package nativead

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

/**
 * Kind 24: hands each loaded native ad to onLoaded. The loader ref is filled once the loader is
 * built.
 */
class NativeAdLoaderFactory(
    private val kind: Int,
    private val adLoaderRef: Ref.ObjectRef<AdLoader>,
    private val onLoaded: (Any?) -> Any?
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        onLoaded(nativeAd)
    }
}
