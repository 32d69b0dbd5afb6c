/*
 * Banner ad listener that turns load results into callbacks: a failed load runs onFailure, a
 * successful load passes the AdView given at construction to onLoaded, and clicks, closes,
 * impressions and opens are ignored.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerAdListener extends AdListener {
    public final Function0 onFailure;
    public final Function1 onLoaded;
    public final AdView adView;

    public BannerAdListener(Function0 onFailure, Function1 onLoaded, AdView adView) {
        this.onFailure = onFailure;
        this.onLoaded = onLoaded;
        this.adView = adView;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        this.onFailure.invoke();
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdLoaded() {
        // Passes the stored AdView because onAdLoaded itself carries no argument to read one from.
        this.onLoaded.invoke(this.adView);
    }

    @Override
    public void onAdOpened() {

    }
}
