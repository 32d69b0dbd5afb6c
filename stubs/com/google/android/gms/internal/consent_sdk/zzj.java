// Stand-in for UMP consent's ConsentInformation (zzj): a user who is asked and chooses, so ads may then be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consentapi.ConsentUpdateListener;
import zc.ConsentRequestParameters;
import zc.OnConsentInfoUpdateFailureListener;

public final class zzj {
    public static final int UNKNOWN = 0;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private int consentStatus = UNKNOWN;

    zzj() {
    }

    /** The update answers on the main looper: consent is required until the form has been answered. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            ConsentUpdateListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (consentStatus == UNKNOWN) {
                consentStatus = REQUIRED;
            }
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        return consentStatus == OBTAINED;
    }

    /** The user saw the form and made a choice. */
    void formAnswered() {
        consentStatus = OBTAINED;
    }
}
