// Stand-in for Google Mobile Ads' MediationInterstitialListener: interstitial events an adapter reports.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);
}
