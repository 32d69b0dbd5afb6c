// Stand-in for Google Mobile Ads' AbstractAdViewAdapter: the adapter that serves the SDK's own ads through mediation.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
