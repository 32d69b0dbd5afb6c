/*
 * Holds at most one app open ad and decides when to load and show it. Activity lifecycle callbacks
 * keep currentActivity pointed at the latest created, started or resumed activity, and the process
 * ON_START event starts a DelayedAdCheck. fetchAd loads through AppOpenLoadCallback, which stores
 * the result in appOpenAd. showAdIfAvailable attaches an AppOpenFullScreenCallback and shows the
 * held ad on currentActivity, and that callback clears appOpenAd and refetches once the ad closes
 * or fails to show. The premium flag in DateFormatter blocks both loading and showing, while the
 * ad-block flag only stops showAdIfAvailable.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.gallery.runnable.Callbacks;
import kotlinx.coroutines.Dispatchers;
import app.support.SettingsStore;
import app.util4.AppUtils;

import com.melvalio.gallery.ui.activity.main.MainActivity;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Objects;

import format.DateFormatter;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final Application application;
    public Activity currentActivity;
    public AppOpenAd appOpenAd;
    /**
     * Static, so the flag is shared by every manager; AppOpenFullScreenCallback sets it when the
     * ad appears and clears it when it closes or fails to show.
     */
    public static boolean isShowing;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // observe the process lifecycle to receive ON_START
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Starts at most one load: it returns without loading while an ad is already held or the user
     * is premium. The load callback, not this method, fills appOpenAd and runs onLoaded or
     * onFailed.
     */
    public final void fetchAd(Callbacks onLoaded, Callbacks onFailed) {
        if (this.appOpenAd != null) {
            return;
        }
        if (DateFormatter.isPremium) {
            return;
        }
        Application application = this.application;
        AppOpenAd.load(application, application.getString(R.string.app_open_ad_id), new AdRequest.Builder().build(), 1, new AppOpenLoadCallback(this, onLoaded, onFailed));
        Log.d("TAG", "fetchAd: ");
    }

    /**
     * Shows the held ad when one exists and none is on screen; with no held ad it starts a fetch
     * instead, so a later call can show it. The premium or ad-block flag ends the call before
     * either path.
     */
    public final void showAdIfAvailable() {
        Log.e("TAG", "showAdIfAvailable: " + this.currentActivity);
        if (DateFormatter.isPremium) {
            return;
        }
        if (DateFormatter.isAdBlocked) {
            return;
        }
        if (this.appOpenAd != null) {
            Log.e("TAG", "showAdIfAvailable: appOpenAd not null");
            if (!isShowing) {
                Log.e("TAG", "showAdIfAvailable: appOpenAd not showing");
                AppOpenFullScreenCallback appOpenFullScreenCallback = new AppOpenFullScreenCallback(this);
                AppOpenAd appOpenAd = this.appOpenAd;
                if (appOpenAd != null) {
                    appOpenAd.setFullScreenContentCallback(appOpenFullScreenCallback);
                }
                AppOpenAd appOpenAd2 = this.appOpenAd;
                if (appOpenAd2 != null) {
                    Activity activity = this.currentActivity;
                    // Throws NullPointerException when no activity is tracked, for example after
                    // MainActivity was destroyed and before another activity is created, started
                    // or resumed.
                    Objects.requireNonNull(activity);
                    appOpenAd2.show(activity);
                    return;
                }
                return;
            }
            return;
        }
        fetchAd(Callbacks.FETCH_LOADED, Callbacks.FETCH_FAILED);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        this.currentActivity = activity;
        // With no ad held, showAdIfAvailable falls through to fetchAd, so creating MainActivity
        // after consent starts loading the first ad.
        if (this.appOpenAd == null && (activity instanceof MainActivity) && SettingsStore.isConsentDone()) {
            showAdIfAvailable();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        // Only the destruction of MainActivity drops the held ad and the activity reference; other
        // activities leave both in place.
        if (activity instanceof MainActivity) {
            this.appOpenAd = null;
            this.currentActivity = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Log.d("TAG", "onStart: isSplash->" + DateFormatter.isSplash);
        Log.d("TAG", "onStart: isPremium->" + DateFormatter.isPremium);
        // run DelayedAdCheck in a main-dispatcher scope
        com.bumptech.glide.d_2.h0(AppUtils.newScope(Dispatchers.getMain()), null, 0, new DelayedAdCheck(this), 3);
    }
}
