/*
 * Load callback for AppOpenManager.fetchAd: a loaded ad is stored in the manager and the success
 * callback runs, while a failure is logged and the failure callback runs.
 */
package ads;

import android.util.Log;

import app.gallery.runnable.Callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.functions.Function0;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public final Function0 onSuccess;

    public final Function0 onFailure;

    public AppOpenLoadCallback(AppOpenManager appOpenManager, Callbacks onSuccess, Callbacks onFailure) {
        this.manager = appOpenManager;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        Log.e("TAG", "onAdFailedToLoad: ");
        this.onFailure.invoke();
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        // Stored before onSuccess runs, so the success callback already sees the new ad in
        // appOpenAd.
        this.manager.appOpenAd = ad;
        Log.e("TAG", "onAdLoaded: ");
        this.onSuccess.invoke();
    }
}
