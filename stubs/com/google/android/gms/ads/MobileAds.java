// Stand-in for Google Mobile Ads' MobileAds: start-up of the ads SDK, which has nothing to set up here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
