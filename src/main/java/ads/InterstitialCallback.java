/*
 * Full-screen callback shared by two uses, picked by the constructor called. The FragmentActivity
 * form drops the shared InterstitialAdState ad and resets its initialized flag on show, dismissal
 * or failed show, and on show it also reports true to its callback. The mediation form forwards
 * show and dismissal to the MediationInterstitialListener and only calls the base method on a
 * failed show.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import app.util.AppHelpers;
import app.util4.AppUtils;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import kotlin.jvm.functions.Function1;

public final class InterstitialCallback extends FullScreenContentCallback {
    // 0: own interstitial with a result callback, 1: mediation adapter
    public final int kind;
    /**
     * Holds the FragmentActivity when kind is 0 and the mediation adapter when kind is 1. Each
     * switch casts these fields by kind, so target and listener must stay paired as the
     * constructors set them.
     */
    public final Object target;
    public final Object listener;

    public InterstitialCallback(FragmentActivity host, Function1 onShown) {
        this.kind = 0;
        this.target = host;
        this.listener = onShown;
    }

    public InterstitialCallback(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        this.kind = 1;
        this.target = abstractAdViewAdapter;
        this.listener = mediationInterstitialListener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                adstate.InterstitialAdState.interstitialAd = null;
                adstate.InterstitialAdState.initialized = false;
                return;
            default:
                ((MediationInterstitialListener) this.listener).onAdClosed((AbstractAdViewAdapter) this.target);
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                adstate.InterstitialAdState.initialized = false;
                adstate.InterstitialAdState.interstitialAd = null;
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        int kind = this.kind;
        Object listener = this.listener;
        Object target = this.target;
        switch (kind) {
            case 0:
                super.onAdShowedFullScreenContent();
                // Clearing on show means the shared state stops holding the ad once it is on
                // screen, and the same clearing on dismissal then finds it already null.
                adstate.InterstitialAdState.interstitialAd = null;
                adstate.InterstitialAdState.initialized = false;
                AppUtils.noOpLog((FragmentActivity) target, "Back int showed");
                ((Function1) listener).invoke(Boolean.TRUE);
                return;
            default:
                ((MediationInterstitialListener) listener).onAdOpened((AbstractAdViewAdapter) target);
                return;
        }
    }
}
