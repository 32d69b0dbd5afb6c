/*
 * Full-screen callback that AppOpenManager attaches before showing its app open ad. Showing sets
 * the shared static isShowing flag. Dismissal or a failed show clears the manager's held ad and
 * that flag and then starts a new fetch, and only dismissal also sets
 * DateFormatter.appOpenDismissed.
 */
package ads;

import android.util.Log;

import app.gallery.runnable.Callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import format.DateFormatter;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = this.manager;
        // Clearing appOpenAd first is required, because fetchAd returns at once while an ad is
        // still held, so the refetch below would do nothing.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowing = false;
        DateFormatter.appOpenDismissed = true;
        // preload the next app open ad
        appOpenManager.fetchAd(Callbacks.REFETCH_LOADED, Callbacks.REFETCH_FAILED);
    }

    /**
     * A failed show releases the held ad and loads a new one.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowing = false;
        appOpenManager.fetchAd(Callbacks.REFETCH_LOADED, Callbacks.REFETCH_FAILED);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowing = true;
        Log.e("TAG", "onAdShowedFullScreenContent: ");
    }
}
